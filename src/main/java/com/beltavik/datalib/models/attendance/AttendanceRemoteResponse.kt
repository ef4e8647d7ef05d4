/*
 * Maps the snake_case JSON keys of an attendance reply onto overall class totals and per-subject
 * entries.
 */
package com.beltavik.datalib.models.attendance

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so any of them may be absent.
 */
data class AttendanceRemoteResponse(
    @Json(name = "total_classes")
    val totalClasses: Int? = null,

    @Json(name = "total_present")
    val totalPresent: Int? = null,

    @Json(name = "subjects")
    val subjects: List<Subject>? = null
): NetworkData
