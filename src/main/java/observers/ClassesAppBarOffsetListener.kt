package observers

import app.databinding.AttendanceScreenBinding
import com.beltavik.myaakashapp.dashboard.fragments.LiveClassesTimetableFragment
import com.google.android.material.appbar.AppBarLayout

/**
 * Pull-to-refresh on the timetable works only while the calendar header is fully expanded, so a
 * downward scroll of the day view reopens the header before it can refresh.
 */
class ClassesAppBarOffsetListener(
    private val fragment: LiveClassesTimetableFragment,
    private val binding: AttendanceScreenBinding
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (!fragment.isAdded) return
        binding.refreshLayout.isEnabled = verticalOffset == 0
    }
}
