/*
 * Decides whether the attendance screen's error view is shown each time an error message is
 * observed. It reads the attendance list from the view model and calls the fragment's shared
 * showCalendarViews in every branch. The error view is shown only when the list is null or empty
 * and there is either a message or no connection. A non-empty list hides the error view.
 */
package app.observers

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.AttendanceScreenBinding
import app.network.isOnline
import app.resources5.R
import com.beltavik.myaakashapp.dashboard.fragments.LiveClassesTimetableFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel

class LiveClassesAttendanceObserver(
    private val binding: AttendanceScreenBinding,
    private val viewModel: DashboardViewModel,
    private val fragment: LiveClassesTimetableFragment
) : Observer<String?> {
    override fun onChanged(message: String?) {
        // The refresh spinner is stopped first, so it ends whichever branch follows.
        binding.refreshLayout.isRefreshing = false
        val liveClassesTimeTable = viewModel.attendanceResponseLazy.value.value
        val listOFLiveClasses = liveClassesTimeTable?.listOfAttendance

        with(binding.errorView) {
            if (listOFLiveClasses.isNullOrEmpty()) {
                if (!message.isNullOrBlank()) {
                    LiveClassesTimetableFragment.showCalendarViews(binding)
                    setErrorMessage(message)
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                } else {
                    // A blank message while online leaves the error view as it was. Offline, the
                    // network error text is shown instead of the message.
                    val networkErrorMessage = if (fragment.requireContext().isOnline()) {
                        LiveClassesTimetableFragment.showCalendarViews(binding)
                        null
                    } else {
                        val networkError = fragment.getString(R.string.network_error)
                        LiveClassesTimetableFragment.showCalendarViews(binding)
                        networkError
                    }
                    networkErrorMessage?.let {
                        setErrorMessage(it)
                        if (visibility != View.VISIBLE) visibility = View.VISIBLE
                    }
                }
            } else {
                LiveClassesTimetableFragment.showCalendarViews(binding)
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }
}
