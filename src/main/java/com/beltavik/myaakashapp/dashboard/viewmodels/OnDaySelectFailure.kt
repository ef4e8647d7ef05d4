/*
 * Handles a failed day-classes fetch: stops the day loader, exposes the failure message and shows
 * an empty class list for the date.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.drarorex.core.base.models.result.Failure
import kotlin.collections.emptyList

internal class OnDaySelectFailure constructor(private val viewModel: DashboardViewModel, private val date: String):(Failure?) -> Unit
{
    override fun invoke(failure: Failure?) {
        viewModel.dayLoadingState.value = false
        // A null failure writes null here, so no message text is carried.
        viewModel.logOutErrorMutable.value = failure?.message
        val classesListByDateLocal = ClassesListByDayLocal(date = date, eventList = emptyList(), emptyList())
        viewModel.selectedDayClasses.value = classesListByDateLocal
    }
}
