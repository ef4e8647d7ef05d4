/*
 * LiveData observer that turns error messages from the view model into error toasts, gated on the
 * view model's loading flag.
 */
package app.servicerequest.inject

import android.widget.Toast
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import toast.showToast

/**
 * Shows the observed error message as a toast when [ServiceRequestViewModel.isLoading] is false
 */
internal class ServiceRequestErrorObserver(
  private val viewModel: ServiceRequestViewModel,
  private val activity: ServiceRequestActivity
) : Observer<String?> {
  override fun onChanged(message: String?) {
    // The explicit comparison with false means a null loading value suppresses the toast, just as
    // a load still in progress does.
    if (viewModel.isLoading.value == false)
      // Relies on a non-null message whenever loading has finished.
      showToast(activity, message!!, ToastType.ERROR, Toast.LENGTH_LONG)
  }

}
