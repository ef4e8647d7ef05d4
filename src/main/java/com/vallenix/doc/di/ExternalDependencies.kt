package com.vallenix.doc.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ExternalDependencies {

    /**
     * The host app's component implements DataLibraryExternalDependencies, so the library reads it
     * from the application rather than having it bound here.
     */
    @Provides
    fun provideExternalDependencies(@ApplicationContext appContext: Context): DataLibraryExternalDependencies =
        EntryPointAccessors.fromApplication(appContext, DataLibraryExternalDependencies::class.java)
}
