package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData

/**
 * filter is the course id whose next due instalment is asked for.
 */
data class OutstandingPaymentRequest(
    val filter: String,
) : AppData
