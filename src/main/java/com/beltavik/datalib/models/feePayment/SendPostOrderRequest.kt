package com.beltavik.datalib.models.feePayment

/**
 * Session tokens handed to the payment page as Gson JSON; a null token is left out.
 */
data class SendPostOrderRequest(
    val authToken: String?,
    val refreshToken: String?,
)
