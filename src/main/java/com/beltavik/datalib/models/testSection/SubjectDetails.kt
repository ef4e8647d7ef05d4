/*
 * Nests a subject's chapters under its key and title, and the JSON "children" array is decoded
 * into ChapterDetails, which may be null.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class SubjectDetails(
    @Json(name = "children") val children: List<ChapterDetails>?,
    @Json(name = "key") val key: Long?,
    @Json(name = "title") val title: String?
) : AppData, NetworkData
