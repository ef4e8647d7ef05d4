package observers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltavik.myaakashapp.dashboard.fragments.LiveClassesTimetableFragment
import java.time.LocalDate

/**
 * Pull-to-refresh on the timetable: reloads the attendance list and the selected day (today when
 * none was picked), with the refresh indicator rather than the loader.
 */
class ClassesSwipeRefreshListener(private val fragment: LiveClassesTimetableFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModelInstance
        viewModel.getAttendanceList(isRefreshing = true)
        viewModel.onDaySelect(viewModel.selectedDate ?: LocalDate.now(), true)
    }
}
