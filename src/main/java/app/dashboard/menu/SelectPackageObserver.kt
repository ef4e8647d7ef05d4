/*
 * Opens the package selection bottom sheet with the emitted string as its pending selection, but
 * only while the activity's navigation is enabled.
 */
package app.dashboard.menu

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.home.SelectPackageBottomSheet
import com.drarorex.core.extensions.empty

internal class SelectPackageObserver(private val activity: DashboardActivity) : Observer<String?> {
    override fun onChanged(t: String?) {
        if (activity.isNavEnabled) {
            SelectPackageBottomSheet()
                .apply {
                    // Requires a non-null emission; a null value throws here, before the sheet is
                    // shown.
                    pendingSelection = t!!
                    isCancelable = true
                }
                .show(activity.supportFragmentManager, String.empty())
        }
    }
}
