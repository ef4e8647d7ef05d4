/*
 * Shows a packages-not-available error toast when the package list held by the view model is null
 * or empty.
 */
package app.dashboard.menu

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.challenger.PackageModel
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.resources5.StringResourceIds
import toast.showToast

internal class PackagesAvailabilityObserver(
    private val viewModel: DashboardViewModel,
    private val activity: DashboardActivity,
) : Observer<Pair<List<PackageModel>?, String>?> {
    override fun onChanged(t: Pair<List<PackageModel>?, String>?) {
        // The check reads packageListLiveData at call time instead of the emitted pair t, so both
        // a null first element and an empty list trigger the toast.
        if (viewModel.packageListLiveData.value?.first.isNullOrEmpty()) activity.run {
            showToast(
                getString(
                    StringResourceIds.packagesnotavailable
                ), type = ToastType.ERROR
            )
        }
    }
}
