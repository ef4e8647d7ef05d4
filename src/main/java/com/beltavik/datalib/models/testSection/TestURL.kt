package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * Both fields may be null, so a null isLive differs from false.
 */
data class TestURL(
    @JsonName(name = "is_live")
    val isLive: Boolean?,
    @JsonName(name = "exam_url")
    val examUrl: String?
):AppData,NetworkData
