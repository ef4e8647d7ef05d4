package app.viewmodel.factory

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Makes the component's scoped providers: each id's binding is built by [SingletonComponent.SwitchingProvider]
 * on first use and kept, so every reader of a field shares one instance (one DataStore per file,
 * one client per retrofit).
 */
object ProviderFactory {
    fun <T : Any> create(component: SingletonComponent, id: Int): Provider<T> =
        DoubleCheck.provider<SingletonComponent.SwitchingProvider<T>, T>(SingletonComponent.SwitchingProvider<T>(component, id))
}
