package com.beltavik.datalib.models.calendarClasses

import com.drarorex.core.base.models.LocalData

/**
 * One timetable day: timed events for the day view and all-day tests for the strip above it.
 */
data class ClassesListByDayLocal(
    val date: String?,
    val eventList: List<CalendarEventModelLocal>?,
    val allDayEvents: List<CalendarEventModelLocal> = emptyList()
) : LocalData
