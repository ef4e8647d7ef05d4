/*
 * Supplies the JsonAdapter.Factory taken from NetworkAdaptersModule.INSTANCE, with a null check on
 * the result.
 */
package com.vallenix.doc.di;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkAdaptersModule_ProvideKotlinJsonAdapterFactoryFactory implements Provider<JsonAdapter.Factory> {
    @Override
    public JsonAdapter.Factory get() {
        return provideKotlinJsonAdapterFactory();
    }

    public static NetworkAdaptersModule_ProvideKotlinJsonAdapterFactoryFactory create() {
        // Returns the one shared factory held by InstanceHolder, because this factory keeps no
        // state of its own. The holder class is only initialised on first access.
        return InstanceHolder.INSTANCE;
    }

    public static JsonAdapter.Factory provideKotlinJsonAdapterFactory() {
        // The module is asked again on every call, so nothing is cached at this level.
        JsonAdapter.Factory factory = NetworkAdaptersModule.INSTANCE.provideKotlinJsonAdapterFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    public static final class InstanceHolder {
        private static final NetworkAdaptersModule_ProvideKotlinJsonAdapterFactoryFactory INSTANCE = new NetworkAdaptersModule_ProvideKotlinJsonAdapterFactoryFactory();

        private InstanceHolder() {}
    }
}
