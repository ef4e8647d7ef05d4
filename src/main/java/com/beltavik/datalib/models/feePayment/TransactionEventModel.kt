package com.beltavik.datalib.models.feePayment

/**
 * Sent by the payment page when it renders; read with Gson. pre_transaction asks for the course
 * and user details, otherwise for the session tokens.
 */
data class TransactionEventModel(
    val pre_transaction: Boolean,
)
