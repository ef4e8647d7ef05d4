package ui

import android.widget.Toast
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import com.beltavik.myaakashapp.profile.viewmodel.ProfileViewModel
import toast.showToast

/**
 * Toasts a failure's message; when the failure replaced the screen with the error view, that view
 * already tells it, so no toast then.
 */
class ErrorObserver(
    private val viewModel: ProfileViewModel,
    private val activity: ProfileActivity,
) : Observer<String> {
    override fun onChanged(value: String) {
        if (viewModel.showErrorView.value != true && value.isNotBlank()) {
            showToast(activity, value, ToastType.ERROR, Toast.LENGTH_LONG)
        }
    }
}
