package appcontext

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * The application-context module: Hilt's own, made by BaseApplication over the application.
 */
typealias AppModule = ApplicationContextModule

/** The application context the module holds (its @ApplicationContext binding). */
val AppModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
