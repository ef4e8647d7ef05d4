/*
 * Casts the received value to a QrScanResponse and posts its link as the video URL, or a fixed
 * error message when the link is null or empty.
 */
package com.beltavik.qr_scanner.ui.viewmodel

import com.beltavik.datalib.models.dashboard.QrScanResponse

internal class QrScanSuccessCallback(private val viewModel: QrScannerViewModel) : (Any) -> Unit {
    override fun invoke(data: Any) {
        val response = data as QrScanResponse
        if (response.link.isNullOrEmpty().not()) {
            response.link?.let { viewModel.qrCodeVideoUrl.setValue(it) }
        } else {
            viewModel.errorMessage.setValue("Oops! Could not connect to server.")
        }
    }
}
