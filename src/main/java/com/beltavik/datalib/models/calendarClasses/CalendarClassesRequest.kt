/*
 * Carries start and end date-time strings plus an isTestEnable flag, usable as both AppData and
 * NetworkData.
 */
package com.beltavik.datalib.models.calendarClasses

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class CalendarClassesRequest(
    val startDateTime: String,
    val endDateTime: String,
    val isTestEnable: Boolean
): AppData, NetworkData
