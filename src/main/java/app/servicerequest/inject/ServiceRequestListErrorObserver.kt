package app.servicerequest.inject

import android.widget.Toast
import androidx.lifecycle.Observer
import app.resources5.StringResourceIds
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestListActivity
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import connectivity.isServerError
import toast.showToast

/**
 * Shows the observed error message as a toast when [ServiceRequestViewModel.isLoading] is false
 * and the list already has items
 */
internal class ServiceRequestListErrorObserver(
  private val viewModel: ServiceRequestViewModel,
  private val activity: ServiceRequestListActivity
) : Observer<String?> {
  /**
   * No toast appears while loading, while the loading value is null, or while the list is null or
   * empty.
   */
  override fun onChanged(message: String?) {
    //an empty message falls back to a server or network error text
    if (viewModel.isLoading.value == false && !viewModel.serviceRequests.value.isNullOrEmpty()) {
      // The message must be non-null here, because a null message throws at !!.
      if (message!!.isEmpty()) {
        // An empty message shows the server text when isServerError is true and the network text
        // otherwise.
        val type = when (isServerError(activity)) {
          true -> ErrorViewType.SERVER_ERROR
          false -> ErrorViewType.NETWORK_ERROR
        }
        showToast(
          activity,
          when (type) {
            ErrorViewType.SERVER_ERROR -> activity.getString(StringResourceIds.server_error)
            ErrorViewType.NETWORK_ERROR -> activity.getString(StringResourceIds.network_error)
          }, ToastType.ERROR, 1
        )
      } else {
        showToast(activity, message, ToastType.ERROR, Toast.LENGTH_LONG)
      }
    }
  }

}
