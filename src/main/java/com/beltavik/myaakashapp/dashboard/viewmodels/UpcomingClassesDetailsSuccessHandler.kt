/*
 * Success callback that stores the first entry of the fetched event list as the view model's
 * upcoming class response, or an empty placeholder when there are no events.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal

/**
 * A class to handle the success response when the upcoming classes are fetched
 */
class UpcomingClassesDetailsSuccessHandler(
    private val model: DashboardViewModel,
) : (ClassesListResponseLocal) -> Unit {

    override fun invoke(response: ClassesListResponseLocal) {
        if(response.eventList.isNullOrEmpty()) {
            // Null and empty lists both land here, so observers get an empty value in place of any
            // earlier one.
            model.upcomingClassResponse.value = ClassesListByDayLocal(
                "",
                emptyList(),
                emptyList()
            )
        } else {
            response.eventList?.let {
                model.upcomingClassResponse.value = it[0]
            }

        }
    }
}
