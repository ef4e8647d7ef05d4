package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * Chapter entries nested under SubjectDetails.children; key and title may be null.
 */
data class ChapterDetails(
    @f_2(name = "key") val key: Long?,
    @f_2(name = "title") val title: String?
) : AppData, NetworkData
