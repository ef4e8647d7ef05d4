package com.beltavik.datalib.models.feePayment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Outcome of one payment from the payment page, passed back to the fee screen in the result
 * intent. paymentStatus is "success", "pending", "in_progress", "failed" or "cancelled".
 */
@Parcelize
data class TransactionCompletedResponse(
    val paymentStatus: String?,
    val orderId: String?,
    val amount: Double?,
    val paymentMode: String?,
) : Parcelable
