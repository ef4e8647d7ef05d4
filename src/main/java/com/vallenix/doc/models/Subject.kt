package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * A doubt subject. The name is a lowercase key that also picks the subject's colour and icon.
 */
data class Subject(
    @f_2(name = "id") val id: String?,
    @f_2(name = "name") val name: String?
) : NetworkData
