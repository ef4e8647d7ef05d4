/*
 * Supplies DataLibraryExternalDependencies built from the application Context by handing it to
 * ExternalDependencies.INSTANCE. get() resolves the Context provider on every call and passes the
 * result to the static provideExternalDependencies, which checks the result for null before
 * returning it. create() only wraps a Context provider in a new factory.
 */
package com.vallenix.doc.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalDependencies_ProvideExternalDependenciesFactory implements Provider<DataLibraryExternalDependencies>  {
    private final Provider<Context> appContextProvider;

    public ExternalDependencies_ProvideExternalDependenciesFactory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public DataLibraryExternalDependencies get() {
        return provideExternalDependencies(appContextProvider.get());
    }

    public static ExternalDependencies_ProvideExternalDependenciesFactory create(
            Provider<Context> appContextProvider) {
        return new ExternalDependencies_ProvideExternalDependenciesFactory(appContextProvider);
    }

    public static DataLibraryExternalDependencies provideExternalDependencies(Context appContext) {
        DataLibraryExternalDependencies dependencies = ExternalDependencies.INSTANCE.provideExternalDependencies(appContext);
        // Throws instead of returning null, so callers of get() never receive a null dependencies
        // object.
        Preconditions.checkNotNullFromProvides(dependencies);
        return dependencies;
    }
}
