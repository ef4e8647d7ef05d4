/*
 * Builds OkHttpClient objects from the application Context and a RequestMiddleware. get() pulls
 * both values from their providers and passes them, with the stored RetrofitModule, to the static
 * provideOkHttpClient. That method calls the module's method and throws on a null result. create()
 * and the constructor only store the module and the two providers for later calls.
 */
package com.vallenix.doc.di;

import android.content.Context;

import com.beltavik.datalib.interceptors.RequestMiddleware;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unlike the object-module factories, this calls through a RetrofitModule instance held for the
 * factory's whole life, so every OkHttpClient comes from that same module object.
 */
public final class RetrofitModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
    private final RetrofitModule module;

    private final Provider<Context> appContextProvider;

    private final Provider<RequestMiddleware> requestMiddlewareProvider;

    public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module, Provider<Context> appContextProvider,
                                                     Provider<RequestMiddleware> requestMiddlewareProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.requestMiddlewareProvider = requestMiddlewareProvider;
    }

    @Override
    public OkHttpClient get() {
        // Context is resolved before RequestMiddleware, following Java's left-to-right argument
        // order. If the first provider throws, the second is never called.
        return provideOkHttpClient(module, appContextProvider.get(), requestMiddlewareProvider.get());
    }


    public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
                                                                   Provider<Context> appContextProvider, Provider<RequestMiddleware> requestMiddlewareProvider) {
        return new RetrofitModule_ProvideOkHttpClientFactory(module, appContextProvider, requestMiddlewareProvider);
    }

    /**
     * The module must be non-null: a null instance fails with a NullPointerException before any
     * client is built. The arguments pass through unchanged.
     */
    public static OkHttpClient provideOkHttpClient(RetrofitModule instance,
                                                 Context appContext, RequestMiddleware requestMiddleware) {
        OkHttpClient okHttpClient = instance.provideOkHttpClient(appContext, requestMiddleware);
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }
}
