package com.beltavik.datalib.models.feePayment

/**
 * Course and user details handed to the payment page as Gson JSON before the order is made.
 */
data class SendPreOrderRequest(
    val userName: String,
    val userEmail: String,
    val courseDueAmount: String,
    val courseName: String,
    val courseId: String,
    val courseApplicationNumber: String,
    val courseDueDate: String,
    val terms: String,
    val businessUnit: String,
    val itemTypes: String,
)
