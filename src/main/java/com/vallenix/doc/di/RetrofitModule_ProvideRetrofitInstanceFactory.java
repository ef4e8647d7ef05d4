package com.vallenix.doc.di;

import app.navigation.helpers.a0_2;

import javax.inject.Provider;

import so.f_2;
import so.x_2;

import tn.w_2;

/**
 * Builds x_2 from a converter factory, the external dependencies and a w_2, always through the
 * RetrofitModule given at construction.
 */
public final class RetrofitModule_ProvideRetrofitInstanceFactory implements Provider<x_2> {
    private final RetrofitModule module;

    private final Provider<f_2.a_2> converterFactoryProvider;

    private final Provider<DataLibraryExternalDependencies> externalDependenciesProvider;

    private final Provider<w_2> okHttpClientProvider;

    public RetrofitModule_ProvideRetrofitInstanceFactory(RetrofitModule module,
                                                         Provider<f_2.a_2> converterFactoryProvider,
                                                         Provider<DataLibraryExternalDependencies> externalDependenciesProvider,
                                                         Provider<w_2> okHttpClientProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.externalDependenciesProvider = externalDependenciesProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public x_2 get() {
        // Arguments are evaluated left to right: converter factory, then external dependencies,
        // then w_2. Nothing is cached, so with unscoped providers each call can build a new chain.
        return provideRetrofitInstance(module, converterFactoryProvider.get(),
                externalDependenciesProvider.get(), okHttpClientProvider.get());
    }


    public static RetrofitModule_ProvideRetrofitInstanceFactory create(RetrofitModule module,
                                                                       Provider<f_2.a_2> converterFactoryProvider,
                                                                       Provider<DataLibraryExternalDependencies> externalDependenciesProvider,
                                                                       Provider<w_2> okHttpClientProvider) {
        return new RetrofitModule_ProvideRetrofitInstanceFactory(module, converterFactoryProvider,
                externalDependenciesProvider, okHttpClientProvider);
    }

    /**
     * Static form for callers that already hold the module and all three dependencies.
     */
    public static x_2 provideRetrofitInstance(RetrofitModule instance,
                                                   f_2.a_2 converterFactory, DataLibraryExternalDependencies externalDependencies,
                                                   w_2 okHttpClient) {
        x_2 retrofit = instance.provideRetrofitInstance(converterFactory,
                externalDependencies, okHttpClient);
        a0_2.a(retrofit);
        return retrofit;
    }
}
