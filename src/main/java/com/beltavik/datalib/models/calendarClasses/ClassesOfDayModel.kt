package com.beltavik.datalib.models.calendarClasses

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One timetable day. Either field may be null, and so may single events; the mapper drops a day
 * whose date is null.
 */
data class ClassesOfDayModel(
    @Json(name = "date") val date: String?,
    @Json(name = "events") val events: List<EventClassModel?>?
) : NetworkData
