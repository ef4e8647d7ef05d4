package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * The subject of an asset to resume and the course it is taught in.
 */
data class ResumeLearningSubject(
    @f_2(name = "id") val id: Int?,
    @f_2(name = "name") val name: String?,
    @f_2(name = "course_id") val courseId: Int?
) : NetworkData
