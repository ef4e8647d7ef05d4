/*
 * Runs the processor on the scanned data, hands the result to the two view-model callbacks, then
 * clears the loading flag.
 */
package com.beltavik.qr_scanner.ui.viewmodel

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either

internal suspend fun QrScannerViewModel.processQrScanResult(processor: AppDataProcessor<AppData, Either<Any, Any>>, data: AppData) {
    val result = processor.process(data)
    // A null result reaches neither callback, but loading is still cleared below.
    result?.either(
        QrScanSuccessCallback(this),
        QrScanFailureCallback(this)
    )
    isLoading.setValue(false)
}
