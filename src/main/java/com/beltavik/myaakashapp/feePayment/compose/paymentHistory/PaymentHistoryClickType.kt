/*
 * Names the kinds of click a payment history row can report to its handler.
 */
package com.beltavik.myaakashapp.feePayment.compose.paymentHistory

enum class PaymentHistoryClickType {
    DOWNLOAD_RECEIPT,
    NEED_HELP,
    TRACK_REQUEST,
    REFRESH,
    CLICK_HERE,
    RAISE_REQUEST
}
