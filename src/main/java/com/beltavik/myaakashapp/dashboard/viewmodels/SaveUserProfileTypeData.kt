/*
 * Hands app data to the given processor and discards the result; no view-model state changes.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.AppDataProcessor
import com.drarorex.core.base.models.AppData

internal suspend fun DashboardViewModel.saveUserProfileTypeData(repository: AppDataProcessor<AppData, Any?>, appData: AppData) {
    repository.process(appData).run { }
}
