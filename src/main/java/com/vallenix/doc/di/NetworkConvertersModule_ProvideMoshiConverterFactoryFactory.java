/*
 * Turns a Moshi into a Retrofit Converter.Factory through NetworkConvertersModule.INSTANCE and
 * throws if the module returns null.
 */
package com.vallenix.doc.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Supplies Converter.Factory from a Moshi. The Moshi provider is resolved on every get(), so whether
 * instances are shared depends on that provider's scope.
 */
public final class NetworkConvertersModule_ProvideMoshiConverterFactoryFactory implements Provider<Converter.Factory> {
    private final Provider<Moshi> moshiProvider;

    public NetworkConvertersModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Converter.Factory get() {
        // Moshi is fetched before the module is reached, so a failure while building Moshi
        // surfaces here and the converter module is never called.
        return provideMoshiConverterFactory(moshiProvider.get());
    }


    public static NetworkConvertersModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
        return new NetworkConvertersModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
    }

    /**
     * Lets a caller that already holds a Moshi get a converter factory without a provider. The
     * same null check applies.
     */
    public static Converter.Factory provideMoshiConverterFactory(Moshi moshi) {
        Converter.Factory converterFactory = NetworkConvertersModule.INSTANCE.provideMoshiConverterFactory(moshi);
        Preconditions.checkNotNullFromProvides(converterFactory);
        return converterFactory;
    }
}
