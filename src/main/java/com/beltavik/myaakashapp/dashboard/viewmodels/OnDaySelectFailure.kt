package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.drarorex.core.base.models.result.Failure
import kotlin.collections.emptyList

internal class OnDaySelectFailure constructor(private val viewModel: DashboardViewModel, private val date: String):(Failure?) -> Unit
{
    override fun invoke(failure: Failure?) {
        viewModel.dayLoadingState.k(false)
        // failure may be null here, and then the message passed on is null too.
        viewModel.logOutErrorMutable.k(failure?.message)
        // The selected date still gets a value on failure, with empty class and all-day lists.
        val classesListByDateLocal = ClassesListByDayLocal(date = date, classesList = emptyList(), emptyList())
        viewModel.selectedDayClasses.k(classesListByDateLocal)
    }
}
