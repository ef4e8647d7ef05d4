package com.beltavik.datalib.models.feePayment

import com.drarorex.core.base.models.AppData

/**
 * orderId is the payment id whose current status is fetched again.
 */
data class PaymentStatusRequest(
    val orderId: String,
) : AppData
