package com.beltavik.datalib.models.lorroTia

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One feedback question, rated in stars; a question without an id can't be answered.
 */
data class FacultyQuestion(
    @f_2(name = "id") val id: String?,
    @f_2(name = "title") val title: String?
) : NetworkData
