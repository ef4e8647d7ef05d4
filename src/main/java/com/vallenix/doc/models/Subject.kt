package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * A doubt subject. The name is a lowercase key that also picks the subject's colour and icon.
 */
data class Subject(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?
) : NetworkData
