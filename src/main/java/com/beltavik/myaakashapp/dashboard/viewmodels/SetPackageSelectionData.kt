/*
 * Saves the package-selection app data. Then, only for a non-blank package name, it calls
 * doOnSelectedPackageFound with the notify flag, whatever the processor returned.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.AppDataProcessor
import com.drarorex.core.base.models.AppData

internal suspend fun DashboardViewModel.setPackageSelectionData(
        repository: AppDataProcessor<AppData, Any?>,
        appData: AppData,
        packageName: String,
        notify: Boolean
) {
    repository.process(appData).run {
        if (packageName.isNotBlank()) {
            doOnSelectedPackageFound(notify, packageName)
        }
    }
}
