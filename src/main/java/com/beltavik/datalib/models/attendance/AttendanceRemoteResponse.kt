package com.beltavik.datalib.models.attendance

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * Every field defaults to null, so callers must handle a missing total or subject list.
 */
data class AttendanceRemoteResponse(
    @f_2(name = "total_classes")
    val totalClasses: Int? = null,

    @f_2(name = "total_present")
    val totalPresent: Int? = null,

    @f_2(name = "subjects")
    val subjects: List<Subject>? = null
): NetworkData
