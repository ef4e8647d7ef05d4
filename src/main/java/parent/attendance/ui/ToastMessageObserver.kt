package parent.attendance.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import toast.ToastHelper

/** Shows the view model's toast messages (failed attendance loads) as error toasts; null or blank shows nothing. */
class ToastMessageObserver(private val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (!value.isNullOrBlank()) ToastHelper.showToast(fragment, value, ToastType.ERROR)
    }
}
