/*
 * Observer that toggles loading UI on a Boolean emission: true clears the error view and places
 * the shared loader on the activity's content root, false delegates to the fragment's hideLoading.
 */
package parent.attendance.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.parent.fragments.ParentAttendanceFragment
import app.databinding.RefreshListBinding

/**
 * Shows the full-screen loader and hides the error view while loading;
 * hides the loader once loading ends.
 */
class AttendanceLoadingObserver(
    private val binding: RefreshListBinding,
    private val fragment: ParentAttendanceFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null emission throws here, as it cannot be cast to a non-null Boolean.
        val isVisible = t as Boolean
        if (isVisible) {
            val errorView: View = binding.errorView
            if (errorView.visibility != View.GONE) {
                errorView.visibility = View.GONE
            }
            val content = fragment.requireActivity().findViewById<View>(android.R.id.content)
            CommonLoader.showLoader(content as ViewGroup)
        } else {
            fragment.hideLoading()
        }
    }
}
