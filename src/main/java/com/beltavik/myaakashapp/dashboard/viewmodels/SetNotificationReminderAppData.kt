/*
 * Sends the reminder app data to the given processor; the empty run block discards its result.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.AppDataProcessor
import com.drarorex.core.base.models.AppData

internal suspend fun DashboardViewModel.setNotificationReminderAppData(repository: AppDataProcessor<AppData, Any?>, appData: AppData) {
       repository.process(appData).run { }
}
