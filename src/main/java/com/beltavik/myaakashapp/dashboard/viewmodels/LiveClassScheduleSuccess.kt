/*
 * Publishes the fetched class schedule to liveClassResponse without touching any loader flag.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal

internal class LiveClassScheduleSuccess(private val viewModel: DashboardViewModel) :
    (ClassesListByDayLocal) -> Unit {
    override fun invoke(it: ClassesListByDayLocal) {
        viewModel.liveClassResponse.value = it
    }

}
