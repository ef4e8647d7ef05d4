package com.vallenix.doc.di;

import android.content.Context;

import com.beltavik.datalib.interceptors.RequestMiddleware;

import app.navigation.helpers.a0_2;

import javax.inject.Provider;

import tn.w_2;

/**
 * Unlike the object-module factories, this calls through a RetrofitModule instance held for the
 * factory's whole life, so every w_2 comes from that same module object.
 */
public final class RetrofitModule_ProvideOkHttpClientFactory implements Provider<w_2> {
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
    public w_2 get() {
        // Both providers are resolved on every call. Java evaluates arguments left to right, so
        // the Context is fetched before the RequestMiddleware.
        return provideOkHttpClient(module, appContextProvider.get(), requestMiddlewareProvider.get());
    }


    public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
                                                                   Provider<Context> appContextProvider, Provider<RequestMiddleware> requestMiddlewareProvider) {
        return new RetrofitModule_ProvideOkHttpClientFactory(module, appContextProvider, requestMiddlewareProvider);
    }

    /**
     * Static form for callers that already hold the module and both dependencies.
     */
    public static w_2 provideOkHttpClient(RetrofitModule instance,
                                                 Context appContext, RequestMiddleware requestMiddleware) {
        w_2 okHttpClient = instance.provideOkHttpClient(appContext, requestMiddleware);
        a0_2.a(okHttpClient);
        return okHttpClient;
    }
}
