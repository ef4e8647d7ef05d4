/*
 * Supplies a Moshi instance. Each get() asks the JsonAdapter.Factory provider for a factory and
 * hands it to MoshiModule.INSTANCE. The static provideMoshiInstance can also be called directly
 * with a factory already at hand. Both paths throw rather than return a null Moshi.
 */
package com.vallenix.doc.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoshiModule_ProvideMoshiInstanceFactory implements Provider<Moshi> {
    private final Provider<JsonAdapter.Factory> jsonAdapterProvider;

    public MoshiModule_ProvideMoshiInstanceFactory(Provider<JsonAdapter.Factory> jsonAdapterProvider) {
        this.jsonAdapterProvider = jsonAdapterProvider;
    }

    @Override
    public Moshi get() {
        return provideMoshiInstance(jsonAdapterProvider.get());
    }


    public static MoshiModule_ProvideMoshiInstanceFactory create(Provider<JsonAdapter.Factory> jsonAdapterProvider) {
        return new MoshiModule_ProvideMoshiInstanceFactory(jsonAdapterProvider);
    }


    public static Moshi provideMoshiInstance(JsonAdapter.Factory jsonAdapterFactory) {
        Moshi moshi = MoshiModule.INSTANCE.provideMoshiInstance(jsonAdapterFactory);
        Preconditions.checkNotNullFromProvides(moshi);
        return moshi;
    }
}
