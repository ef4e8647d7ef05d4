package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The subject of an asset to resume and the course it is taught in.
 */
data class ResumeLearningSubject(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "course_id") val courseId: Int?
) : NetworkData
