package com.beltavik.datalib.models.profile

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One enrolled course of the user. Every field may be null; callers fall back to empty strings.
 */
data class Course(
    @Json(name = "name") val name: String?,
    @Json(name = "branch") val branch: String?,
    @Json(name = "campus_code") val campusCode: String?,
    @Json(name = "stream") val stream: String?,
    @Json(name = "term") val term: String?,
    @Json(name = "batches") val batches: List<String>?,
    @Json(name = "type") val type: String?
) : NetworkData
