package com.drarorex.core.base.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Common parent of the app's view models, so the base activities and fragments can bound their
 * view model type to it.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * The scope the view models launch their use cases in; cancelled with the view model.
     */
    val lazyScope: Lazy<CoroutineScope> = lazy { viewModelScope }

    /** [lazyScope] under the names some view models use. */
    val coroutineScope: Lazy<CoroutineScope>
        get() = lazyScope

    val scope: CoroutineScope
        get() = lazyScope.value
}
