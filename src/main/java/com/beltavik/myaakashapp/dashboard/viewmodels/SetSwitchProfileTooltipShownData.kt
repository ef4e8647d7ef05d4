/*
 * Saves the switch-profile tooltip app data, then copies isShown into profileTooltipShown after
 * the processor returns, whatever it returned.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.AppDataProcessor
import com.drarorex.core.base.models.AppData

internal suspend fun DashboardViewModel.setSwitchProfileTooltipShownData(repository: AppDataProcessor<AppData, Any?>, appData: AppData, isShown: Boolean) {
    repository.process(appData).run {
        profileTooltipShown.value = isShown
    }
}
