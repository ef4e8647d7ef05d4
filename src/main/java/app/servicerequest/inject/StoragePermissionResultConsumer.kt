package app.servicerequest.inject

import androidx.appcompat.app.AlertDialog
import appresources.ResourceIds
import com.beltavik.commonutils.utils.IntentRequests
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import toast.showToast
import tl.e_2
import zm.c_2

internal class StoragePermissionResultConsumer(
  private val action: ServiceRequestActivity.Actions,
  private val activity: ServiceRequestActivity
) : c_2<e_2> {
  override fun accept(explanation: e_2) {
    // Only a true explanation.b opens the gallery or camera; otherwise an error toast and a
    // settings dialog are shown.
    if (explanation.b) {
      when (action) {
        ServiceRequestActivity.Actions.GALLERY -> IntentRequests.openGallery(activity)
        ServiceRequestActivity.Actions.CAMERA ->
          activity.cameraImagePath = IntentRequests.openCamera(activity)
      }
    } else {
      showToast(
        activity,
        activity.resources.getString(ResourceIds.StringResourceIds.storage_perm_request_msg),
        ToastType.ERROR,
        1
      )

      // The dialog is cancelable, and its only button goes to OpenSettingsListener.
      with(AlertDialog.Builder(activity)) {
        setCancelable(true)
        setTitle(
          activity.getString(
            ResourceIds.StringResourceIds.enable_storage_permission_header
          )
        )
        // The message is passed as a resource id, while the title is resolved through getString
        // first.
        setMessage(
          ResourceIds.StringResourceIds.storage_permission_message_live
        )
        setPositiveButton(activity.getString(ResourceIds.StringResourceIds.open_settings),
          OpenSettingsListener(activity))
        create().show()
      }
    }
  }

}
