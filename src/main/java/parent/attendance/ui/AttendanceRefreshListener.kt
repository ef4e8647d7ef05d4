package parent.attendance.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.parent.fragments.ParentAttendanceFragment

/**
 * Reloads the attendance list when the user pulls to refresh.
 */
class AttendanceRefreshListener(
    private val fragment: ParentAttendanceFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Throws ClassCastException if the fragment's view model is not a DashboardViewModel.
     */
    override fun onRefresh() {
        fragment.viewModelInstance.getAttendanceList(isRefreshing = true)
    }
}
