/*
 * Supplies Retrofit's Converter.Factory: the Moshi instance from MoshiModule wrapped in
 * MoshiConverterFactory, which RetrofitModule adds to its builder.
 */
package com.vallenix.doc.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkConvertersModule {

    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)
}
