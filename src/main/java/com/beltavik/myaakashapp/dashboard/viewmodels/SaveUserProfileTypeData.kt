package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData

/**
 * The write's result is ignored; the empty run block does nothing.
 */
internal suspend fun DashboardViewModel.saveUserProfileTypeData(appData: AppData) {
    repository.process(appData).run { }
}
