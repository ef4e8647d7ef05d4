package app.qrscanner

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Observer
import androidx.core.app.ActivityCompat
import permissions.PermissionUtils as ToastHelper
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity
import java.lang.ref.WeakReference

class CameraProviderObserver(
  val activity: QrScannerActivity
) : Observer<ProcessCameraProvider> {
  override fun onChanged(value: ProcessCameraProvider) {
    // The provider is stored first, so it is already set whether the camera starts now or after
    // the permission request.
    activity.cameraProvider = value

    // Check if the required permission is granted
    if (ToastHelper.hasCameraPermission(activity)) {
      // If granted, start the camera
      activity.bindCameraPreview()
    } else {
      // If not granted, request the permission
      ActivityCompat.requestPermissions(
        WeakReference(activity).get() ?: return,
        arrayOf(Manifest.permission.CAMERA),
        1
      )
    }
  }
}
