/*
 * Holds a list of attendance entries as one object, typed as both app and network data.
 */
package com.beltavik.datalib.models.attendance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class Attendance(
    val listOfAttendance: List<AttendanceModel>
): AppData, NetworkData
