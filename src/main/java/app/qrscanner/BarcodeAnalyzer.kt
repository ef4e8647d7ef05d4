/*
 * Analyzes each camera frame for barcodes: the frame is wrapped as an ML Kit input image with its
 * rotation, passed to the scanner, and the outcome routed to the success and failure listeners
 * bound to the QR scanner activity.
 */
package app.qrscanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
  val activity: Any,
  val barcodeScanner: Any
) : ImageAnalysis.Analyzer {
  @SuppressLint("UnsafeOptInUsageError")
  override fun analyze(imageProxy: ImageProxy) {
    val activity = activity as QrScannerActivity

    val barcodeScanner = barcodeScanner as BarcodeScanner
    val mediaImage = imageProxy.image

    // Get image from image proxy
    val image = InputImage.fromMediaImage(mediaImage!!, imageProxy.imageInfo.rotationDegrees)

    // Process image searching for barcode
    barcodeScanner.process(image)
      .addOnSuccessListener(BarcodeSuccessListener(activity))
      .addOnFailureListener(BarcodeFailureListener(activity))
      .addOnCompleteListener {
        // Closing in the complete listener frees the frame after either outcome, so the camera can
        // deliver the next one.
        imageProxy.close()
      }
  }
}
