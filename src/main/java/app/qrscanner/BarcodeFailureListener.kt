/*
 * Shows a long error toast for a failed barcode scan, using the exception's message or, when that
 * is null, its string form.
 */
package app.qrscanner

import android.widget.Toast
import toast.showToast
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity
import com.google.android.gms.tasks.OnFailureListener

class BarcodeFailureListener(val activity: QrScannerActivity) : OnFailureListener {
  override fun onFailure(exception: Exception) {
    val errorMessage = exception.message ?: exception.toString()
    activity.showToast(errorMessage, ToastType.ERROR, Toast.LENGTH_LONG)
  }
}
