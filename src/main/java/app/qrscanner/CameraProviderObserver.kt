package app.qrscanner

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider as e_2
import androidx.lifecycle.Observer
import androidx.core.app.ActivityCompat as PermissionCompat
import permissions.PermissionUtils as ToastHelper
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity
import java.lang.ref.WeakReference

class CameraProviderObserver(
  val activity: QrScannerActivity
) : Observer<e_2> {
  override fun onChanged(value: e_2) {
    // The provider is stored first, so it is already set whether the camera starts now or after
    // the permission request.
    activity.cameraProvider = value

    // Check if the required permission is granted
    if (ToastHelper.hasCameraPermission(activity)) {
      // If granted, start the camera
      activity.bindCameraPreview()
    } else {
      // If not granted, request the permission
      PermissionCompat.requestPermissions(
        WeakReference(activity).get() ?: return,
        arrayOf(Manifest.permission.CAMERA),
        1
      )
    }
  }
}
