package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

/**
 * A class to handle the failure response when fetching the upcoming classes.
 */
class UpcomingClassesDetailsFailureHandler(
    private val model: DashboardViewModel
) : (Failure?) -> Unit {
    override fun invoke(error: Failure?) {
        // Shares logOutErrorMutable with the schedule failure handler; whichever fails last wins.
        model.logOutErrorMutable.value = error?.message
    }
}
