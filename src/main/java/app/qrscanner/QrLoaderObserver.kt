/*
 * Shows the common loader over the scanner activity's root content view while the observed flag is
 * true and hides it otherwise.
 */
package app.qrscanner

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity

class QrLoaderObserver (val activity: QrScannerActivity) : Observer<Boolean> {
  override fun onChanged(value: Boolean) {
    if (value) CommonLoader.showLoader(activity.findViewById(android.R.id.content))
    else
      CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
  }
}
