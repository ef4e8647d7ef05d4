/*
 * Hands the resolved camera provider to the view model's LiveData, and only logs a failed or
 * interrupted wait.
 */
package app.qrscanner2

import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.lifecycle.ProcessCameraProvider
import android.util.Log
import com.beltavik.qr_scanner.ui.viewmodel.QrScannerViewModel
import java.util.concurrent.ExecutionException

class QrScannerInitTask(
    val viewModel: QrScannerViewModel,
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
) : Runnable {
    override fun run() {
        try {
            // get() blocks until the future finishes, and setValue needs the main thread. A null
            // LiveData skips the update.
            viewModel.cameraProviderLiveData?.setValue(cameraProviderFuture.get())
        } catch (e : ExecutionException) {
            Log.e("QrScannerViewModel", "Unhandled exception", e)
        } catch (e : InterruptedException) {
            Log.e("QrScannerViewModel", "Unhandled exception", e)
        }
    }
}
