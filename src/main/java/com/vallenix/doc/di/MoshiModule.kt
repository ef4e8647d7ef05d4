/*
 * Provides the Moshi instance, built with the JsonAdapter.Factory that NetworkAdaptersModule
 * binds, which Retrofit's converter then uses.
 */
package com.vallenix.doc.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MoshiModule {

    @Provides
    fun provideMoshiInstance(jsonAdapterFactory: JsonAdapter.Factory): Moshi =
        Moshi.Builder().add(jsonAdapterFactory).build()
}
