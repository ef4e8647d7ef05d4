/*
 * Handles an RxPermissions result for the gallery or camera action chosen in the service request
 * activity. A granted result launches the matching picker through IntentRequests. A denial shows a
 * long error toast and then a cancelable dialog whose positive button opens settings through
 * OpenSettingsListener.
 */
package app.servicerequest.inject

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.resources5.StringResourceIds
import com.beltavik.commonutils.utils.IntentRequests
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import toast.showToast
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer

internal class StoragePermissionResultConsumer(
  private val action: ServiceRequestActivity.Actions,
  private val activity: ServiceRequestActivity
) : Consumer<Permission> {
  override fun accept(explanation: Permission) {
    // Only a granted explanation opens the gallery or camera; otherwise an error toast and a
    // settings dialog are shown.
    if (explanation.granted) {
      when (action) {
        ServiceRequestActivity.Actions.GALLERY -> with(IntentRequests) { activity.openGallery() }
        // Only the camera branch keeps a value: whatever openCamera returns goes into the
        // activity's cameraImagePath, while the gallery branch stores nothing.
        ServiceRequestActivity.Actions.CAMERA ->
          activity.cameraImagePath = with(IntentRequests) { activity.openCamera() }
      }
    } else {
      showToast(
        activity,
        activity.resources.getString(StringResourceIds.storage_perm_request_msg),
        ToastType.ERROR,
        Toast.LENGTH_LONG
      )

      // The builder is the receiver here, so each set call configures the same dialog before
      // create().show().
      with(AlertDialog.Builder(activity)) {
        setCancelable(true)
        setTitle(
          activity.getString(
            StringResourceIds.enable_storage_permission_header
          )
        )
        // The message is passed as a resource id, unlike the title, which is resolved to a string
        // first.
        setMessage(
          StringResourceIds.storage_permission_message_live
        )
        setPositiveButton(activity.getString(StringResourceIds.open_settings),
          OpenSettingsListener(activity))
        create().show()
      }
    }
  }

}
