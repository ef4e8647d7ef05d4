package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal

/**
 * A helper class to handle the success state of the upcoming classes for the day scheduled.
 */
class UpcomingClassScheduleSuccessHandler(
    private val viewModel: DashboardViewModel,
) : (ClassesListByDayLocal) -> Unit {

    override fun invoke(response: ClassesListByDayLocal) {
        // Publishes the day's response as is; UpcomingClassesDetailsSuccessHandler writes to this
        // same field too.
        viewModel.upcomingClassResponse.value = response
    }
}
