package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * link is the video the scanned code points to; a null or empty link is shown as an error.
 */
data class QrScanResponse(
    @Json(name = "link") val link: String? = null,
) : NetworkData, AppData
