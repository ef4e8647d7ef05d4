package com.beltavik.datalib.models.user

import com.drarorex.core.base.models.LocalData

/**
 * Field order follows the CourseDataStore proto, and one caller builds it positionally, so the
 * order must not change. Every field is nullable, as the analytics sync reads them.
 */
data class CourseLocalData(
    val name: String?,
    val branch: String?,
    val campusCode: String?,
    val stream: String?,
    val term: String?,
    val batches: List<String>?,
    val type: String?,
) : LocalData
