/*
 * Saves the tooltip-dismissed app data, then sets filterResetFlag to false once the processor call
 * returns, regardless of its result.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.AppDataProcessor
import com.drarorex.core.base.models.AppData

internal suspend fun DashboardViewModel.setPersonaSelectionTooltipDismissedData(repository: AppDataProcessor<AppData, Any?>, appData: AppData) {
    repository.process(appData).run {
        filterResetFlag.value = false
    }
}
