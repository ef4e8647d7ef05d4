/*
 * Switches the attendance screen between a loading state and its calendar content.
 */
package app.observers

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.AttendanceScreenBinding
import com.beltavik.myaakashapp.dashboard.fragments.LiveClassesTimetableFragment

class LiveClassesVisibilityObserver(
    private val fragment: LiveClassesTimetableFragment,
    private val binding: AttendanceScreenBinding
) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        // While loading, the error view, calendar header and day view are hidden and the loader is
        // shown. Each visibility is set only when it differs from the current one.
        if (isVisible) {
            binding.errorView.run { if (visibility != View.GONE) visibility = View.GONE }
            binding.incCalenderHeader.root.run { if (visibility != View.GONE) visibility = View.GONE }
            binding.composeDayView.run { if (visibility != View.GONE) visibility = View.GONE }
            binding.loader.root.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        } else {
            // Restoring the views is left to the fragment's shared showCalendarViews.
            LiveClassesTimetableFragment.showCalendarViews(binding)
        }
    }
}
