package app.servicerequest.inject

import appresources.ResourceIds
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import toast.showToast
import zm.c_2

internal class ServiceRequestErrorConsumer(private val activity: ServiceRequestActivity) :
  c_2<Throwable> {
  /**
   * The throwable is ignored, and every error shows the same generic toast.
   */
  override fun accept(t: Throwable) {
    showToast(
      activity,
      activity.resources.getString(ResourceIds.StringResourceIds.something_went_wrong),
      ToastType.ERROR,
      1
    )
  }

}
