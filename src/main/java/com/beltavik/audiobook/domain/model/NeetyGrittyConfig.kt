/*
 * Network config with a URL, an analytics URL read from analytics_url, and a heartbeat value; all
 * non-null.
 */
package com.beltavik.audiobook.domain.model

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class NeetyGrittyConfig(
    val url: String,
    @Json(name = "analytics_url")
    val analyticsUrl: String,
    val heartbeat: Int
): NetworkData
