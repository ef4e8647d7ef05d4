/*
 * Shows the package bottom sheet whenever the observed flag emits, but only after the package list
 * has loaded. The emitted value itself is never read.
 */
package app.dashboard.menu

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.home.CynorenPackageBottomSheet
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.drarorex.core.extensions.empty

internal class CynorenPackageSheetObserver(
    private val viewModel: DashboardViewModel,
    private val activity: DashboardActivity,
) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        viewModel.cynorenPackagesLazy.value.value?.let {
            // When a package selection prompt is pending, the sheet cannot be dismissed: a prompt
            // value of true gives isCancelable false.
            val isCancellable = !viewModel.promptCynorenPackageSelectionLazy.value.value!!
            CynorenPackageBottomSheet().apply { this.isCancelable = isCancellable }
                .show(activity.supportFragmentManager, String.empty())
        }
    }
}
