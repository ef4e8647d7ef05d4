/*
 * Success handler for live classes that publishes only the first day entry of eventList to
 * liveClassResponse.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal

internal class LiveClassesDetailsSuccessHandler(
    private val model: DashboardViewModel
) : Function1<ClassesListResponseLocal, Unit> {
    override fun invoke(it: ClassesListResponseLocal) {
        // A null or empty list becomes a placeholder with an empty string and two empty lists, so
        // observers still get a value. A list of three days publishes only classList[0].
        if (it.eventList.isNullOrEmpty())
            model.liveClassResponse.value = ClassesListByDayLocal("", emptyList(), emptyList())
        else
            it.eventList?.let {classList -> model.liveClassResponse.value = classList[0] }
    }
}
