package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * Both fields are nullable, so a thumbnail may have no id or url.
 */
data class Thumbnail(
    @f_2(name = "id")
    val id: String?,
    @f_2(name = "url")
    val url: String?
) : NetworkData
