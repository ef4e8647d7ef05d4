package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

/**
 * A helper class to handle the failure state of the upcoming classes for the day scheduled.
 */
class UpcomingClassScheduleFailureHandler(
    private val viewModel: DashboardViewModel
) : (Failure?) -> Unit {
    override fun invoke(error: Failure?) {
        // A null failure, or one without a message, publishes null into logOutErrorMutable.
        viewModel.logOutErrorMutable.value = error?.message
    }
}
