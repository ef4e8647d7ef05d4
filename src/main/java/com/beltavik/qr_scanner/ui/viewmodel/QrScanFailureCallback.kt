/*
 * Casts the received value to a Failure and posts its message to the view model's errorMessage.
 */
package com.beltavik.qr_scanner.ui.viewmodel

import com.drarorex.core.base.models.result.Failure

internal class QrScanFailureCallback(private val viewModel: QrScannerViewModel) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any value that is not a Failure throws ClassCastException here.
        val failure = p1 as Failure
        viewModel.errorMessage.setValue(failure.message)
    }
}
