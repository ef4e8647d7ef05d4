package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * Both fields are nullable, so a missing result URL must be handled.
 */
data class ResultURL(
    @f_2(name = "is_live") val isLive: Boolean?,
    @f_2(name = "result_url") val resultUrl: String?
) : AppData, NetworkData
