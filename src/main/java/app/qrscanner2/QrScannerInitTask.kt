package app.qrscanner2

import a0.b_2
import android.util.Log
import com.beltavik.qr_scanner.ui.viewmodel.QrScannerViewModel
import java.util.concurrent.ExecutionException

class QrScannerInitTask(
    val viewModel: QrScannerViewModel,
    val cameraProviderFuture: b_2,
) : Runnable {
    override fun run() {
        try {
            // get() blocks until the future completes, and it is never called when the LiveData is
            // null. Failures are only logged.
            viewModel.cameraProviderLiveData?.j(cameraProviderFuture.get())
        } catch (e : ExecutionException) {
            Log.e("QrScannerViewModel", "Unhandled exception", e)
        } catch (e : InterruptedException) {
            Log.e("QrScannerViewModel", "Unhandled exception", e)
        }
    }
}
