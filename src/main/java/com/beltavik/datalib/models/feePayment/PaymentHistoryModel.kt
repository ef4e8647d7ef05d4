package com.beltavik.datalib.models.feePayment

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

/**
 * One payment; field names are the JSON keys. A data class because a status refresh replaces the
 * entry with a copy carrying the new status and message, and finds it in the list by equality.
 */
data class PaymentHistoryModel(
    val payment_id: String? = null,
    val trans_date: String? = null,
    val amount: Double? = null,
    val mode: String? = null,
    val status: String? = null,
    val message: String? = null,
    val receiptUrl: String? = null,
    // Set when a successful payment has no receipt yet, so the user is told it can't be found.
    val reportReceipt: Boolean? = null,
    // true offers help for the payment; false with a service_request_id offers to track that request.
    val report_payment: Boolean? = null,
    val service_request_id: String? = null,
) : NetworkData, AppData
