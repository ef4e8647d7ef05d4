/*
 * Shows an error toast on the fragment for each non-empty message, but only while the view model's
 * error-view flag is exactly false; a null flag also suppresses the toast.
 */
package app.tests.observers

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestFragment
import com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels.TestsViewModel
import toast.ToastHelper

class ErrorToastObserver(val fragment: TestFragment, val viewModel: TestsViewModel) : Observer<String?> {
    override fun onChanged(message: String?) {
        // Only toast the error while the error view is not shown
        if (!message.isNullOrEmpty() && viewModel.showErrorView.value == false) {
            ToastHelper.showToast(fragment, message, ToastType.ERROR)
        }
    }

}
