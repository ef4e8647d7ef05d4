package com.beltavik.qr_scanner.ui.viewmodel

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

internal suspend fun QrScannerViewModel.processQrScanResult(processor: AppDataProcessor, data: AppData) {
    val result = processor.process(data)
    result?.either(
        QrScanSuccessCallback(this),
        QrScanFailureCallback(this)
    )
    // Reached even when process returns null and neither callback runs.
    isLoading.k(false)
}
