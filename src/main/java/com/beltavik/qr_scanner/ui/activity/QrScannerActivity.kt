/*
 * Runs a full-screen QR code scanner on the back camera using CameraX and ML Kit. setupViews
 * starts fetching the camera provider when the view model has none, and it stores the preview view
 * and lens selector. onBindingReady then either binds the camera or asks for the camera permission
 * again after a trip to app settings. bindCameraPreview binds a Preview use case and then always
 * calls bindImageAnalysis, which feeds camera frames to a QR-only barcode scanner on one
 * background thread. Observers registered in observeViewModel react to the view model's provider,
 * scan result, loading and error data, and any binding failure shows an error toast and closes the
 * screen.
 */
package com.beltavik.qr_scanner.ui.activity

import android.widget.Toast
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.a1_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.qrscanner.BarcodeAnalyzer
import app.qrscanner.CameraProviderObserver
import app.qrscanner.InvalidQrObserver
import app.qrscanner.QrBaseActivity
import app.qrscanner.QrLoaderObserver
import app.qrscanner.ScanResultObserver
import app.qrscanner2.QrScannerInitTask
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.qr_scanner.R
import com.beltavik.qr_scanner.databinding.ActivityQrScannerBinding
import com.beltavik.qr_scanner.ui.viewmodel.QrScannerViewModel
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.PermissionUtils
import kotlinx.coroutines.SupervisorJob
import toast.ToastUtils

class QrScannerActivity :
    QrBaseActivity<ActivityQrScannerBinding, QrScannerViewModel>(
        ActivityQrScannerBinding::inflate,
        QrScannerViewModel::class
    ) {
    var previewView: PreviewView? = null
    /**
     * Both bind methods read this, and while it is null they bind nothing.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var cameraSelector: CameraSelector? = null
    var preview: Preview? = null
    var imageAnalysis: ImageAnalysis? = null
    /**
     * Kept from the preview binding so that the flash button can reach the camera's torch control.
     */
    var camera: Camera? = null
    val lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Tracks the torch state. Each flash tap passes the inverse of this value to enableTorch and
     * then flips it, and it starts false to match a torch that is off.
     */
    var torchEnabled = false
    /**
     * The scanner the analyzer is currently using, kept so that a rebind or onDestroy can close
     * it.
     */
    private var activeBarcodeScanner: BarcodeScanner? = null
    /**
     * A single worker thread runs the analyzer, so frames are analysed one at a time; onDestroy
     * shuts it down.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    // Set when the user is sent to the app settings, so the permission is asked for again on return
    var permissionRequested = false

    // Picks the camera aspect ratio closest to the display's
    fun getAspectRatioMode(): Int {
        // Without a display the metrics stay 0 by 0, so the ratio is 0.0/0 = NaN, both comparisons
        // fail, and 16:9 is returned.
        val metrics = DisplayMetrics()
        val display = previewView?.display
        if (display != null) {
            display.getRealMetrics(metrics)
        }
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        val maxDimension = max(widthPixels, heightPixels)
        val minDimension = min(widthPixels, heightPixels)
        // Dividing the long side by the short side makes orientation irrelevant. A 1080x2400
        // screen gives 2.22, which is 0.89 from 4:3 and 0.44 from 16:9, so 16:9 wins; a 1536x2048
        // screen gives 1.33 and picks 4:3. Ties go to 4:3.
        val ratio = maxDimension.toDouble() / minDimension
        val diff4_3 = abs(ratio - 4.0 / 3)
        val diff16_9 = abs(ratio - 16.0 / 9)
        return if (diff4_3 <= diff16_9) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    override fun ActivityQrScannerBinding.onBindingReady() {
        // Missing permission plus the flag means the user has come back from app settings. The
        // flag is cleared so this happens only once, and the system prompt is shown again with
        // request code 1, which onRequestPermissionsResult handles. Missing permission without the
        // flag does nothing here.
        if (!PermissionUtils.hasCameraPermission(this@QrScannerActivity) && permissionRequested) {
            permissionRequested = false
            WeakReference<Activity>(this@QrScannerActivity).get()?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.CAMERA),
                    1
                )
            }
        } else if (PermissionUtils.hasCameraPermission(this@QrScannerActivity)) {
            bindCameraPreview()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun ActivityQrScannerBinding.observeViewModel(vm: QrScannerViewModel) {
        with(vm) {
            // The provider data is created in setupViews only when the view model had none, which
            // is why this call is null-safe.
            cameraProviderLiveData?.observe(
                this@QrScannerActivity,
                CameraProviderObserver(
                    this@QrScannerActivity
                )
            )
            qrCodeVideoUrl.observe(
                this@QrScannerActivity,
                ScanResultObserver(
                    this@QrScannerActivity,
                ),
            )
            isLoading.observe(this@QrScannerActivity, QrLoaderObserver(this@QrScannerActivity))
            errorMessage.observe(
                this@QrScannerActivity,
                InvalidQrObserver(
                    this@QrScannerActivity
                )
            )
        }
    }

    override fun ActivityQrScannerBinding.setupViews(vm: QrScannerViewModel) {
        with(vm) {
            if (!hasCameraProvider) {
                // This is created before the future's listener is added, so QrScannerInitTask has
                // somewhere to deliver the provider.
                cameraProviderLiveData = MutableLiveData()

                val cameraProviderListenableFuture = ProcessCameraProvider.getInstance(this@QrScannerActivity)
                // The listener runs on the main thread once the provider future completes.
                cameraProviderListenableFuture.addListener(
                    QrScannerInitTask(
                        vm,
                        cameraProviderListenableFuture
                    ), ContextCompat.getMainExecutor(this@QrScannerActivity)
                )
            }
        }

        // Both bind methods and getAspectRatioMode read this view.
        previewView = cameraPreview

        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // The flash lambda does nothing until a camera has been bound. After that, it asks for the
        // opposite of the recorded torch state and records the change.
        a1_2.a(flashButton) {
            camera?.let {
                it.cameraControl.enableTorch(!torchEnabled)
                torchEnabled = !torchEnabled
            }
        }

        a1_2.a(backButton) {
            onBackPressed()
        }
    }

    fun bindImageAnalysis() {
        // Restricting the scanner to QR codes keeps it from reporting any other barcode type.
        val barcodeOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        val provider = cameraProvider ?: return
        // The previous analysis use case is unbound and its scanner closed before new ones are
        // built, so repeated calls from bindCameraPreview leave only one analyzer running.
        if (imageAnalysis != null) {
            provider.unbind(imageAnalysis)
        }
        activeBarcodeScanner?.close()
        val barcodeScanner = BarcodeScanning.getClient(barcodeOptions)
        activeBarcodeScanner = barcodeScanner
        // Analysis is built only while the preview view is attached to a display. Otherwise
        // imageAnalysis becomes null and nothing is bound, though the new scanner is still kept.
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, and the target
        // rotation and aspect ratio follow the display.
        imageAnalysis = previewView?.display?.let { display ->
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetAspectRatio(getAspectRatioMode())
                .setTargetRotation(display.rotation)
                .build()
        }
        imageAnalysis?.setAnalyzer(
            cameraExecutor,
            BarcodeAnalyzer(this@QrScannerActivity, barcodeScanner)
        )

        // bindToLifecycle throws these two exceptions when the use case cannot be bound. In either
        // case an error toast is shown and the activity closes after a delay.
        try {
            imageAnalysis?.let { ia ->
                cameraSelector?.let { sel ->
                    cameraProvider?.bindToLifecycle(this, sel, ia)
                }
            }
        } catch (e: IllegalStateException) {
            ToastUtils.showToast(
                this@QrScannerActivity,
                this@QrScannerActivity.getString(R.string.camera_error),
                ToastType.ERROR,
                Toast.LENGTH_SHORT
            )
            this@QrScannerActivity.finishAfterDelay()
        } catch (e: IllegalArgumentException) {
            ToastUtils.showToast(
                this@QrScannerActivity,
                this@QrScannerActivity.getString(R.string.camera_error),
                ToastType.ERROR,
                Toast.LENGTH_SHORT
            )
            this@QrScannerActivity.finishAfterDelay()
        }
    }

    fun bindCameraPreview() {
        // With no provider yet, the preview part is skipped, but bindImageAnalysis is still called
        // and returns at its own provider check.
        cameraProvider?.let { provider ->
            preview?.let { provider.unbind(it) }

            // PERFORMANCE mode lets PreviewView use a SurfaceView where the device supports it.
            previewView?.implementationMode = PreviewView.ImplementationMode.PERFORMANCE

            // As with analysis, the preview use case is built only while the view has a display.
            preview = previewView?.display?.let { display ->
                val rotation = display.rotation
                Preview.Builder()
                    .setTargetAspectRatio(getAspectRatioMode())
                    .setTargetRotation(rotation)
                    .build()
            }

            preview?.setSurfaceProvider(previewView?.surfaceProvider)

            try {
                // On success, the returned camera replaces the stored one, and the flash button
                // drives that stored camera.
                previewView?.let {
                    preview?.let { pv ->
                        camera = cameraSelector?.let { sel ->
                            cameraProvider?.bindToLifecycle(this, sel, pv)
                        }
                    }
                    camera?.cameraInfo?.let { info -> info.hasFlashUnit() }
                }
            } catch (e: IllegalStateException) {
                ToastUtils.showToast(
                    this@QrScannerActivity,
                    this@QrScannerActivity.getString(R.string.camera_error),
                    ToastType.ERROR,
                    Toast.LENGTH_SHORT
                )
                this@QrScannerActivity.finishAfterDelay()
            } catch (e: IllegalArgumentException) {
                ToastUtils.showToast(
                    this@QrScannerActivity,
                    this@QrScannerActivity.getString(R.string.camera_error),
                    ToastType.ERROR,
                    Toast.LENGTH_SHORT
                )
                this@QrScannerActivity.finishAfterDelay()
            }
        }
        // Preview and analysis are bound in separate calls, using the same lifecycle and selector.
        bindImageAnalysis()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 1 matches the one used in onBindingReady.
        when (requestCode) {
            1 -> {
                if (PermissionUtils.hasCameraPermission(this)) {
                    bindCameraPreview()
                } else {
                    // A denial shows a dialog instead of asking again. Allow sets
                    // permissionRequested and opens this app's details page in system settings,
                    // and onBindingReady asks again when the user returns. Cancel, the negative
                    // button and dismissing the dialog all go back.
                    val weakRef = WeakReference<Activity>(this)
                    fun onAllowClick() {
                        permissionRequested = true
                        val settingsRef = WeakReference<Activity>(this)
                        val settingsIntent = Intent()
                        settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        settingsIntent.data = Uri.fromParts("package", settingsRef.get()?.packageName, null)
                        settingsRef.get()?.startActivity(settingsIntent)
                    }

                    fun onCancel() {
                        onBackPressed()
                    }

                    weakRef.get()?.let {
                        AlertDialog.Builder(it).apply {
                            setCancelable(true)
                            setTitle(it.getString(R.string.permission))
                            setMessage(it.getString(R.string.allow_camera))
                            setPositiveButton(it.getString(R.string.allow)) { _, _ -> onAllowClick() }
                            setNegativeButton(it.getString(R.string.cancel)) { _, _ -> onCancel() }
                            setOnCancelListener { _ -> onCancel() }
                        }.create().show()
                    }
                }
            }
        }
        // super is called for every request code, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Only the preview is unbound here. The scanner is closed, and the executor stops taking
        // new tasks while letting a running analysis finish.
        cameraProvider?.unbind(preview)
        activeBarcodeScanner?.close()
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    /**
     * The error paths call this, so the toast appears first. The coroutine waits 1000 ms on the
     * main dispatcher and then finishes the activity.
     */
    fun finishAfterDelay() {
        with(CoroutineScope(Dispatchers.Main + SupervisorJob())) {
            launch {
                delay(1000)
                finish()
            }
        }
    }
}
