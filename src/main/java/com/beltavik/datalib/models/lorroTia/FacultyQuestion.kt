package com.beltavik.datalib.models.lorroTia

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One feedback question, rated in stars; a question without an id can't be answered.
 */
data class FacultyQuestion(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?
) : NetworkData
