/*
 * Decides the error view from two sources, the emitted message and the attendance value currently
 * held by the view model. Every path hides the loader; the error view is shown only when no
 * attendance entries are loaded, and set to gone only when some are.
 */
package parent.attendance.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.beltavik.datalib.models.attendance.Attendance
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.parent.fragments.ParentAttendanceFragment
import app.databinding.RefreshListBinding
import app.resources5.StringResourceIds
import utils.ContextResources

/**
 * Shows the error view only when no attendance is loaded: with the given
 * message, or with the network error when offline. Otherwise the error view
 * is hidden.
 */
class AttendanceErrorObserver(
    private val binding: RefreshListBinding,
    private val viewModel: DashboardViewModel,
    private val fragment: ParentAttendanceFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val errorMessage: String? = t as String?
        binding.swipeRefresh.isRefreshing = false
        // A null Attendance and an empty list both count as empty.
        val isAttendanceResponseEmpty =
            (viewModel.attendanceResponseLazy.value as LiveData<Attendance?>).value?.listOfAttendance.isNullOrEmpty()
        val errorView = binding.errorView

        if (isAttendanceResponseEmpty) {
            if (!errorMessage.isNullOrBlank()) {
                fragment.hideLoading()
                errorView.setErrorMessage(errorMessage)
                if (errorView.visibility != View.VISIBLE) {
                    errorView.visibility = View.VISIBLE
                }
            } else if (!ContextResources.hasInternet(fragment.requireContext())) {
                val networkError = fragment.getString(StringResourceIds.network_error)
                fragment.hideLoading()
                errorView.setErrorMessage(networkError)
                if (errorView.visibility != View.VISIBLE) {
                    errorView.visibility = View.VISIBLE
                }
            } else {
                // Empty data, no message and a live connection: only the loader is hidden, and the
                // error view keeps whatever visibility it had.
                fragment.hideLoading()
            }
        } else {
            fragment.hideLoading()
            if (errorView.visibility != View.GONE) {
                errorView.visibility = View.GONE
            }
        }
    }
}
