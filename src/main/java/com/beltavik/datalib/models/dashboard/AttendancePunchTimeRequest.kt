/*
 * Carries the start and end stamps that bound an attendance punch-time query.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData

data class AttendancePunchTimeRequest(
    val startDateStamp: Long,
    val endDateStamp: Long,
) : AppData
