/*
 * This is a stateless singleton, so one shared instance serves every outstanding-payment fetch.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal object OutstandingPaymentFailure : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // Failures are ignored
    }
}
