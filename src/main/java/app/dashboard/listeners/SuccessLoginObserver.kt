/*
 * Shows the success-login dialog when the emitted pair's first flag is true, passing the second
 * flag as the profile-switch option. It then resets permission state to (false, false) and sets
 * the package-selected flag.
 */
package app.dashboard.listeners

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.utils.SuccessLoginDialog

class SuccessLoginObserver(val fragment: HomeFragment, val viewModel: DashboardViewModel) :
    Observer<Any> {
    override fun onChanged(value: Any) {
        if ((value as Pair<Boolean, Boolean>).first) {
            // A detached fragment, a finishing activity or a missing view skips the dialog and
            // leaves the state unchanged.
            if (!fragment.isAdded || fragment.activity?.isFinishing == true || fragment.view == null) {
                return
            }
            val successLoginDialog =
                SuccessLoginDialog(isParent = false, isProfileSwitch = value.second)
            successLoginDialog.display(fragment.parentFragmentManager, "")
            viewModel.permissionState.value = Pair(false, false)
            viewModel.setPackageSelectedFlag(true)
        }
    }
}
