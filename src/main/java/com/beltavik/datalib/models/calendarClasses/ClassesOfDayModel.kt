package com.beltavik.datalib.models.calendarClasses

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One timetable day. Either field may be null, and so may single events; the mapper drops a day
 * whose date is null.
 */
data class ClassesOfDayModel(
    @f_2(name = "date") val date: String?,
    @f_2(name = "events") val events: List<EventClassModel?>?
) : NetworkData
