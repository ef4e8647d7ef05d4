package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.SuspendUseCase
import cache.CachedValue

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * A helper class to fetch the switch profile tooltip display condition
 */
class SwitchProfileTooltipFetcher(
    private val useCase: SuspendUseCase<CachedValue<Boolean>>,
    private val viewModel: DashboardViewModel
) {
    /**
     * A suspending function to fetch the switch profile tooltip display condition and
     * update the viewmodel with it
     */
    suspend fun fetch() {
        val cachedTooltipShown = useCase.process()
        // process() runs in the caller's coroutine, but reading the cached value runs in
        // viewModelScope, so fetch() returns without waiting for it.
        viewModel.viewModelScope.launch {
            SwitchProfileTooltipUpdater(viewModel, cachedTooltipShown).invoke(this)
        }
    }
}
