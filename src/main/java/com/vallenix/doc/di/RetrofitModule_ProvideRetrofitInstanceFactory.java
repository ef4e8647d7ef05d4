/*
 * Assembles a Retrofit from three values supplied by providers: a Converter.Factory, the
 * DataLibraryExternalDependencies and an OkHttpClient. get() resolves them and passes them to the
 * static provideRetrofitInstance. That method forwards them to the stored module and rejects a
 * null result. create() is equivalent to the constructor: both only keep the module and the three
 * providers for later get() calls.
 */
package com.vallenix.doc.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds Retrofit from a converter factory, the external dependencies and an OkHttpClient, always through the
 * RetrofitModule given at construction.
 */
public final class RetrofitModule_ProvideRetrofitInstanceFactory implements Provider<Retrofit> {
    /**
     * The same module object serves every get(), so any state it keeps affects every Retrofit
     * built here.
     */
    private final RetrofitModule module;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DataLibraryExternalDependencies> externalDependenciesProvider;

    /**
     * Resolved last in get(), so a failure in the converter or dependencies provider means no
     * client is requested.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_ProvideRetrofitInstanceFactory(RetrofitModule module,
                                                         Provider<Converter.Factory> converterFactoryProvider,
                                                         Provider<DataLibraryExternalDependencies> externalDependenciesProvider,
                                                         Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.externalDependenciesProvider = externalDependenciesProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Arguments are evaluated left to right: converter factory, then external dependencies,
        // then OkHttpClient. Nothing is cached, so with unscoped providers each call can build a new chain.
        return provideRetrofitInstance(module, converterFactoryProvider.get(),
                externalDependenciesProvider.get(), okHttpClientProvider.get());
    }


    public static RetrofitModule_ProvideRetrofitInstanceFactory create(RetrofitModule module,
                                                                       Provider<Converter.Factory> converterFactoryProvider,
                                                                       Provider<DataLibraryExternalDependencies> externalDependenciesProvider,
                                                                       Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideRetrofitInstanceFactory(module, converterFactoryProvider,
                externalDependenciesProvider, okHttpClientProvider);
    }

    /**
     * Can be called directly when all three values are already at hand. A null module throws
     * before its method runs, and a null result is rejected after it.
     */
    public static Retrofit provideRetrofitInstance(RetrofitModule instance,
                                                   Converter.Factory converterFactory, DataLibraryExternalDependencies externalDependencies,
                                                   OkHttpClient okHttpClient) {
        Retrofit retrofit = instance.provideRetrofitInstance(converterFactory,
                externalDependencies, okHttpClient);
        // Whatever the module returns, a Retrofit reaching a caller of this method or of get() is
        // non-null.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
