package com.beltavik.myaakashapp.dashboard.viewmodels

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.firstOrNull

import cache.CachedValue

/**
 * A helper class to update the switch profile tooltip display condition in viewModel
 */
class SwitchProfileTooltipUpdater(
    private val viewModel: DashboardViewModel,
    private val cachedValue: CachedValue<Boolean>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Takes only the first emitted value; a null cachedValue or an empty flow sets the field
        // to null.
        viewModel.switchProfileTooltipShown.value = cachedValue?.firstOrNull()
    }
}
