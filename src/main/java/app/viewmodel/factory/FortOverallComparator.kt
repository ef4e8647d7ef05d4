package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * The view-model component as Hilt's view-model factory reads it: the providers of the view
 * models, keyed by class name, and the set of those classes.
 */
abstract class FortOverallComparator : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    abstract fun providerMap(): ImmutableMap<String, Provider<ViewModel>>

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = LazyClassKeyMap.of(providerMap())

    // No view model here takes assisted arguments.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /** The classes [providerMap] can build, as HiltViewModelFactory checks them before creating. */
    fun viewModelKeys(): Map<Class<*>, Boolean> = LazyClassKeyMap.of(providerMap().keys.associateWith { true })
}
