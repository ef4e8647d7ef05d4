package com.beltavik.datalib.models.feePayment

/**
 * The payment page's completion event, read with Gson; response is returned to the fee screen.
 */
data class TransactionStatusResponse(
    val response: TransactionCompletedResponse?,
)
