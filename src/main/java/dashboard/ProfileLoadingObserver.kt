package dashboard

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import java.lang.ref.WeakReference

/**
 * The persona change has saved the new user details: the dashboard is opened again for that
 * persona (its menu depends on it) and this one finishes.
 */
class ProfileLoadingObserver(
    private val activity: DashboardActivity,
    private val vm: DashboardViewModel
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            vm.profileLoading.value = false
            DashboardActivity.launch(
                WeakReference(activity),
                isLogin = false,
                is40_80 = vm.userDetailsLiveData.value?.is40_80Persona() == true
            )
            activity.finish()
        }
    }
}
