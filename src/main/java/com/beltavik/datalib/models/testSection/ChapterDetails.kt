/*
 * Names a chapter by a numeric key and a title, read from the JSON keys "key" and "title".
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class ChapterDetails(
    @Json(name = "key") val key: Long?,
    @Json(name = "title") val title: String?
) : AppData, NetworkData
