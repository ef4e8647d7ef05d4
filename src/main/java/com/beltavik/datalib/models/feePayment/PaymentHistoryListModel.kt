/*
 * Wraps the payment history reply, decoding each entry of its payments array as a
 * PaymentHistoryModel.
 */
package com.beltavik.datalib.models.feePayment

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * Uses the same payments key as ActiveCoursesListModel, but its entries are decoded as payments,
 * not courses.
 */
data class PaymentHistoryListModel(
    @Json(name = "payments") val paymentHistoryList: List<PaymentHistoryModel>? = null,
) : NetworkData, AppData
