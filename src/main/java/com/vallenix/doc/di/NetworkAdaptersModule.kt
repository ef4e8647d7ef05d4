/*
 * Binds the one JsonAdapter.Factory that MoshiModule adds to its builder, so reflection is how
 * Moshi reads the doubt models.
 */
package com.vallenix.doc.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkAdaptersModule {

    /**
     * Reflection-based, since the doubt models carry no generated adapters.
     */
    @Provides
    fun provideKotlinJsonAdapterFactory(): JsonAdapter.Factory = KotlinJsonAdapterFactory()
}
