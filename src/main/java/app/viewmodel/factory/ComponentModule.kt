package app.viewmodel.factory

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds the view-model component for one view model: Hilt's factory hands it the view model's
 * SavedStateHandle and lifecycle, and build() returns a new [ViewModelFactory] over the singleton
 * component.
 */
class ComponentModule(val singletonComponent: SingletonComponent) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
        apply { this.viewModelLifecycle = viewModelLifecycle }

    override fun build(): ViewModelComponent {
        checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
        checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
        return ViewModelFactory(singletonComponent, this)
    }
}
