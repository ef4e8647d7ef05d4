/*
 * Dialog click listener that sends a choice to the activity's camera permission request.
 */
package app.servicerequest.inject

import android.content.DialogInterface
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity

internal class CameraPickListener(private val activity: ServiceRequestActivity) :
  DialogInterface.OnClickListener {
  /**
   * Both arguments are ignored, so any button starts the camera request.
   */
  override fun onClick(dialog: DialogInterface?, which: Int) {
    activity.requestPermissions(ServiceRequestActivity.Actions.CAMERA)
  }
}
