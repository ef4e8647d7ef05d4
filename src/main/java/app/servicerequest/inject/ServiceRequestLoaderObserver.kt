package app.servicerequest.inject

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity

/**
 * Shows or hides [CommonLoader] over the content view as the loading state changes
 */
internal class ServiceRequestLoaderObserver(private val activity: ServiceRequestActivity) :
  Observer<Boolean> {
  /**
   * Both branches use android.R.id.content, so show and hide act on the same root view.
   */
  override fun onChanged(isLoading: Boolean) {
    if (isLoading)
      CommonLoader.showLoader(activity.findViewById(android.R.id.content))
    else
      CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
  }

}
