package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * Children may be null, which is distinct from an empty chapter list.
 */
data class SubjectDetails(
    @f_2(name = "children") val children: List<ChapterDetails>?,
    @f_2(name = "key") val key: Long?,
    @f_2(name = "title") val title: String?
) : AppData, NetworkData
