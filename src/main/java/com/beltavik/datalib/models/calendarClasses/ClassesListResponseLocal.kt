package com.beltavik.datalib.models.calendarClasses

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.LocalData

/**
 * The timetable as days in input order; days without a date are already left out.
 */
data class ClassesListResponseLocal(
    val eventList: List<ClassesListByDayLocal>?
) : LocalData, AppData
