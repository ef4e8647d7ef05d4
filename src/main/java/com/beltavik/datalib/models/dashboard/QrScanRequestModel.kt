package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData

/**
 * videoId is the scanned QR code's raw value, sent as the article id.
 */
data class QrScanRequestModel(
    val videoId: String,
) : AppData
