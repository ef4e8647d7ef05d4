/*
 * Reacts to any emitted value, including null, by showing the invalid QR code toast and calling
 * bindImageAnalysis; the success listener clears the analyzer when it submits a code.
 */
package app.qrscanner

import android.widget.Toast
import androidx.lifecycle.Observer
import toast.showToast
import app.res.StringRes
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity

class InvalidQrObserver(
  val activity: QrScannerActivity
) : Observer<String?> {
  override fun onChanged(value: String?) {
    activity.showToast(
      activity.getString(StringRes.invalid_qr_code),
      ToastType.ERROR,
      Toast.LENGTH_LONG
    )
    activity.bindImageAnalysis()
  }
}
