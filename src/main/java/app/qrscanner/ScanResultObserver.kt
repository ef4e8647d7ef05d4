/*
 * Returns a non-empty scan result to the caller as a RESULT_OK intent carrying it under the
 * "scanResult" extra and finishes the activity; an empty string is ignored.
 */
package app.qrscanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity

class ScanResultObserver(val activity: QrScannerActivity) : Observer<String> {
  override fun onChanged(value: String) {
    if (value.isNotEmpty()) {
      val resultIntent =
        Intent().apply {
          putExtras(
            Bundle().apply {
              putString("scanResult", value)
            }
          )
        }
      activity.setResult(Activity.RESULT_OK, resultIntent)
      activity.finish()
    }
  }
}
