package com.vallenix.doc.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the doubts library needs from the app that hosts it. The app's singleton component
 * implements it and ExternalDependencies looks it up from the application. Declared in Java so
 * Kotlin callers read docWebUrl as a property while the component overrides getDocWebUrl().
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DataLibraryExternalDependencies {

    /**
     * Host of the doubts API; the DoubtApi paths start with "doc/" under it.
     */
    String getBaseUrl();

    /**
     * Web page that DoubtDetailsActivity loads once the auth token is known.
     */
    String getDocWebUrl();
}
