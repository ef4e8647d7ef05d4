/*
 * Identifies which of two lists the fee payment tabs show: active courses or payment history.
 */
package com.beltavik.myaakashapp.feePayment.compose.activeCourses

enum class FeePaymentType {
    ACTIVE, HISTORY
}
