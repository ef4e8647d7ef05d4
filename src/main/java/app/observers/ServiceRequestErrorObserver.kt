package app.observers

import androidx.lifecycle.Observer
import app.network.isOnline
import app.resources5.R
import toast.ToastHelper
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.myaakashapp.dashboard.fragments.ServiceRequestFragment
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel

/**
 * Shows the error as a toast when the loading state is false and the
 * service request list is not empty. An empty message falls back to a
 * server or network error text, depending on connectivity.
 **/

class ServiceRequestErrorObserver(
    private val viewModel: ServiceRequestViewModel,
    private val fragment: ServiceRequestFragment
) : Observer<String> {
    override fun onChanged(errorMessage: String) {
        // A null loading state counts as still loading, so nothing is shown until loading is
        // explicitly false.
        if (viewModel.isLoading.value == false) {
            // An empty or null request list means no toast is shown at all.
            if (viewModel.serviceRequests.value.isNullOrEmpty().not()) {
                if (errorMessage.isEmpty()) {
                    ToastHelper.showToast(
                        fragment,
                        if (fragment.requireContext().isOnline()) {
                            ErrorViewType.SERVER_ERROR
                        } else {
                            ErrorViewType.NETWORK_ERROR
                        }.run {
                            // As an expression, this when must cover every ErrorViewType constant;
                            // a new constant needs a branch here.
                            when (this@run) {
                                ErrorViewType.SERVER_ERROR -> fragment.getString(R.string.server_error)
                                ErrorViewType.NETWORK_ERROR -> fragment.getString(R.string.network_error)
                            }
                        }, ToastType.ERROR
                    )
                } else {
                    ToastHelper.showToast(
                        fragment,
                        errorMessage,
                        ToastType.ERROR
                    )
                }
            }
        }
    }
}
