/*
 * Publishes fetched outstanding-payment data to outstandingPaymentDetails, replacing any earlier
 * value; no loader flag is changed.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.OutstandingPaymentData

internal class OutstandingPaymentSuccess(private val viewModel: DashboardViewModel) :
    (OutstandingPaymentData) -> Unit {
    override fun invoke(it: OutstandingPaymentData) {
        viewModel.outstandingPaymentDetails.value = it
    }

}
