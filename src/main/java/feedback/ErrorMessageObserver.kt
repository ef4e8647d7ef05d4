package feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import toast.ToastHelper

/**
 * Shows a feedback request's error as an error toast; the sheet stays open so the user can retry.
 */
class ErrorMessageObserver(private val fragment: Fragment) : Observer<String> {

    override fun onChanged(value: String) {
        ToastHelper.showToast(fragment, value, ToastType.ERROR)
    }
}
