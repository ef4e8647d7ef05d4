/*
 * Submits the first detected barcode with a non-empty raw value to the activity's view model as a
 * scan request, then clears the image analyzer so no more frames are analyzed.
 */
package app.qrscanner

import com.beltavik.datalib.models.dashboard.QrScanRequestModel
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeSuccessListener(
  val activity: QrScannerActivity
) : OnSuccessListener<List<Barcode?>> {
  override fun onSuccess(barcodes: List<Barcode?>) {
    // Handle valid QR code detection
    for (barcode in barcodes) {
      // Null barcodes and empty values are skipped: for [null, "", "abc"] only "abc" is sent.
      val rawValue: String = barcode?.rawValue.orEmpty()
      if (rawValue.isEmpty()) continue
      val model = activity.viewModel
      val data = QrScanRequestModel(rawValue)
      model.fetchVideoUrl(data)
      activity.imageAnalysis?.clearAnalyzer()
      break
    }
  }
}
