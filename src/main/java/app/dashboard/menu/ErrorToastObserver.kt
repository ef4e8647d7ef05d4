/*
 * Shows each non-null error message as an error toast; a null emission returns early and shows
 * nothing.
 */
package app.dashboard.menu

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import toast.showToast

internal class ErrorToastObserver(private val activity: DashboardActivity) : Observer<String?> {
    override fun onChanged(t: String?) {
        activity.showToast(t ?: return, type = ToastType.ERROR)
    }
}
