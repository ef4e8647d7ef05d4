package com.beltavik.datalib.models.feePayment

/**
 * An error from the payment page, read with Gson. sub_type "full_screen" shows the error view,
 * "toast" shows message.
 */
data class ErrorEventModel(
    val sub_type: String?,
    val message: String?,
)
