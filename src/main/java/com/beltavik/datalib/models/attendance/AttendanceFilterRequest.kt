/*
 * Carries an optional start and end timestamp, and either may be null.
 */
package com.beltavik.datalib.models.attendance

import com.drarorex.core.base.models.AppData

data class AttendanceFilterRequest(
    val startDateStamp: Long?,
    val endDateStamp: Long?
): AppData
