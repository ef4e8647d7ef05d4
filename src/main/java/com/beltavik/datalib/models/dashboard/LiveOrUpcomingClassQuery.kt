package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData

/**
 * filter is the timetable filter sent as is.
 */
data class LiveOrUpcomingClassQuery(
    val filter: String,
) : AppData
