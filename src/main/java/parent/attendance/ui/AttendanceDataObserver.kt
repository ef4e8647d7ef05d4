/*
 * Observer that fills the parent attendance screen from an Attendance value: each emission reveals
 * the attendance container, stops the pull-to-refresh spinner, fills the progress bar and texts
 * from one entry, and passes a copy of the list to the fragment's adapter.
 */
package parent.attendance.ui

import android.view.View
import androidx.lifecycle.Observer
import com.drarorex.core.base.models.AppData
import com.beltavik.datalib.models.attendance.Attendance
import com.beltavik.datalib.models.attendance.AttendanceModel
import com.beltavik.myaakashapp.parent.fragments.ParentAttendanceFragment
import app.databinding.RefreshListBinding
import app.resources5.StringResourceIds

/**
 * Shows the first attendance entry as the summary (progress and counts)
 * and hands the remaining entries to the list adapter.
 */
class AttendanceDataObserver(
    private val binding: RefreshListBinding,
    private val fragment: ParentAttendanceFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val attendance = t as Attendance?
        if (binding.clParentAttendance.visibility != View.VISIBLE) {
            binding.clParentAttendance.visibility = View.VISIBLE
        }
        binding.swipeRefresh.isRefreshing = false
        val attendanceModel =
            attendance?.listOfAttendance?.getOrNull(0) ?: AttendanceModel("", 0, 0, "")
        val attendanceTotal = attendanceModel.attendanceTotal
        binding.progressIndicator.apply {
            max = attendanceTotal
            progress = attendanceModel.attendance
        }
        binding.tvTitle.text = attendanceModel.title
        binding.tvAttendance.text = binding.tvAttendance.resources.getString(
            StringResourceIds.attendance_out_off,
            attendanceModel.attendance,
            attendanceModel.attendanceTotal,
        )
        // toMutableList makes a copy, so dropping the first entry below leaves the observed list
        // intact.
        val listOfAttendance = attendance?.listOfAttendance?.toMutableList()
        // The first entry is already shown as the summary above.
        if (!listOfAttendance.isNullOrEmpty()) {
            listOfAttendance.removeAt(0)
        }
        // For example, three entries show the first as summary and submit two; one entry submits
        // an empty list; a null Attendance submits null.
        fragment.parentAttendanceAdapter.value.submitList(listOfAttendance as List<AppData>?)
    }
}
