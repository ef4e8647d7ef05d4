/*
 * Holds one day's punches as a date string and a nullable list of Long stamps.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class DailyPunchData(
    val date: String?,
    val punches: List<Long>?,
) : NetworkData, AppData
