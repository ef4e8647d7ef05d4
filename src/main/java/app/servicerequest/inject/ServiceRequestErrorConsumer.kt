/*
 * RxJava error consumer that reports any failure to the user as a long error toast on the service
 * request activity.
 */
package app.servicerequest.inject

import android.widget.Toast
import app.resources5.StringResourceIds
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import toast.showToast
import io.reactivex.rxjava3.functions.Consumer

internal class ServiceRequestErrorConsumer(private val activity: ServiceRequestActivity) :
  Consumer<Throwable> {
  /**
   * The throwable is never inspected, so every error shows the same generic string resource.
   */
  override fun accept(t: Throwable) {
    showToast(
      activity,
      activity.resources.getString(StringResourceIds.something_went_wrong),
      ToastType.ERROR,
      Toast.LENGTH_LONG
    )
  }

}
