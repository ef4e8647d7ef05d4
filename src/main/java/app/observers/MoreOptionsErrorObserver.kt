/*
 * Shows each non-null error message from the more-options screen as an error toast; a null message
 * returns without showing anything.
 */
package app.observers

import androidx.lifecycle.Observer
import toast.ToastHelper
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.fragments.MoreOptionsFragment

class MoreOptionsErrorObserver(
    private val fragment: MoreOptionsFragment
) : Observer<String?> {
    override fun onChanged(message: String?) {
        ToastHelper.showToast(fragment, message ?: return, ToastType.ERROR)
    }
}
