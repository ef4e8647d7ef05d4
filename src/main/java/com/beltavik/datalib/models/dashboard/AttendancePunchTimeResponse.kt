/*
 * Holds the per-day punch records returned for a punch query, and the list may be null.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class AttendancePunchTimeResponse(
    val attendance: List<DailyPunchData>?,
) : NetworkData, AppData
