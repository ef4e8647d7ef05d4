/*
 * Reads the cached dismissed flag through the use case, then on the view model's scope sets
 * persona tooltip visibility to its negation.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.viewModelScope

import cache.CachedValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import usecase.SuspendUseCase

/**
 * Checks whether the persona selection tooltip was dismissed and updates its visibility in viewModel
 */
class PersonaSelectionTooltipDismissedCheck(
    private val useCase: SuspendUseCase<CachedValue<Boolean>>,
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        val tooltipDismissed = useCase.process()
        viewModel.viewModelScope.launch {
            // A true first value hides the tooltip, false shows it, and an empty flow sets null.
            viewModel.isPersonaSelectionTooltipVisible.value = tooltipDismissed.firstOrNull()?.not()
        }
    }
}
