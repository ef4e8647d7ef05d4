package com.beltavik.datalib.models.profile

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One enrolled course of the user. Every field may be null; callers fall back to empty strings.
 */
data class Course(
    @f_2(name = "name") val name: String?,
    @f_2(name = "branch") val branch: String?,
    @f_2(name = "campus_code") val campusCode: String?,
    @f_2(name = "stream") val stream: String?,
    @f_2(name = "term") val term: String?,
    @f_2(name = "batches") val batches: List<String>?,
    @f_2(name = "type") val type: String?
) : NetworkData
