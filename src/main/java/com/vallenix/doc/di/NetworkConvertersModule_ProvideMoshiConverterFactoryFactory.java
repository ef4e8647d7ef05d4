package com.vallenix.doc.di;

import com.squareup.moshi.Moshi;

import app.navigation.helpers.a0_2;

import javax.inject.Provider;

import so.f_2;

/**
 * Supplies f_2.a_2 from a Moshi. The Moshi provider is resolved on every get(), so whether
 * instances are shared depends on that provider's scope.
 */
public final class NetworkConvertersModule_ProvideMoshiConverterFactoryFactory implements Provider<f_2.a_2> {
    private final Provider<Moshi> moshiProvider;

    public NetworkConvertersModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public f_2.a_2 get() {
        return provideMoshiConverterFactory(moshiProvider.get());
    }


    public static NetworkConvertersModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
        return new NetworkConvertersModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
    }

    /**
     * Static form for callers that already hold the Moshi.
     */
    public static f_2.a_2 provideMoshiConverterFactory(Moshi moshi) {
        f_2.a_2 converterFactory = NetworkConvertersModule.INSTANCE.provideMoshiConverterFactory(moshi);
        a0_2.a(converterFactory);
        return converterFactory;
    }
}
