package com.drarorex.core.base.viewModel

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models, so the base activities and fragments can bound their
 * view model type to it.
 */
abstract class BaseViewModel : ViewModel()
