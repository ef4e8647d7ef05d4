/*
 * Observer that mirrors a loading flag onto the shared loader overlay of the list activity's root
 * content view.
 */
package app.servicerequest.inject

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestListActivity

internal class ServiceRequestListLoaderObserver(
  private val activity: ServiceRequestListActivity
) : Observer<Boolean> {
  override fun onChanged(isLoading: Boolean) {
    // True shows the overlay and false hides it, both on the android.R.id.content view.
    if (isLoading)
      CommonLoader.showLoader(activity.findViewById(android.R.id.content))
    else
      CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
  }

}
