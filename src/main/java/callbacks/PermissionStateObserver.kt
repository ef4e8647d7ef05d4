package callbacks

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment
import com.beltavik.myaakashapp.utils.SuccessLoginDialog

/**
 * (showLoginSuccess, isSwitchProfile) from the parent dashboard's launch: a fresh login shows the
 * parent's login-success dialog once, then the pair is cleared.
 */
class PermissionStateObserver(
    private val viewModel: DashboardViewModel,
    private val fragment: ParentHomeFragment,
) : Observer<Pair<Boolean, Boolean>> {
    override fun onChanged(value: Pair<Boolean, Boolean>) {
        if (value.first) {
            if (!fragment.isAdded || fragment.activity?.isFinishing == true || fragment.view == null) return
            SuccessLoginDialog(isParent = true, isProfileSwitch = value.second)
                .display(fragment.parentFragmentManager, "")
            viewModel.permissionState.value = Pair(false, false)
        }
    }
}
