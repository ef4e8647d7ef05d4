package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.cache.PersonaSelectionTooltipData
import com.drarorex.core.base.models.AppData
import kotlinx.coroutines.CoroutineScope
import usecase.AppDataProcessor

/**
 * Stores that the persona selection tooltip was dismissed, through the given use case.
 */
class PersonaSelectionTooltipDismissFetch(
    private val repository: AppDataProcessor<AppData, Any?>,
    private val data: PersonaSelectionTooltipData,
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setPersonaSelectionTooltipDismissedData(repository, data)
    }
}
