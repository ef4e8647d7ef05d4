/*
 * One attendance entry: a title, an attended count out of a total, and a color string.
 */
package com.beltavik.datalib.models.attendance

import com.drarorex.core.base.models.AppData

data class AttendanceModel(
    val title: String,
    val attendance: Int,
    val attendanceTotal: Int,
    val color: String
): AppData
