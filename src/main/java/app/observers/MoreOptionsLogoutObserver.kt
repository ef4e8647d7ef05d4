/*
 * Handles the result of a profile switch from the more-options screen. A true flag starts a new
 * dashboard for the chosen profile and closes the current activity, while false does nothing.
 */
package app.observers

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.MoreOptionsFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import java.lang.ref.WeakReference

/**
 * When the first value of the pair is true, opens the dashboard that
 * matches the profile type in the second value and finishes the
 * current activity.
 **/

class MoreOptionsLogoutObserver(
    private val fragment: MoreOptionsFragment
) : Observer<Pair<Boolean, String>> {
    override fun onChanged(pair: Pair<Boolean, String>) {
        if (pair.first) {
            // The profile string must exactly match the lowercase PARENT enum name. Any other
            // value, including a differently cased one, opens the regular dashboard.
            if (pair.second.contentEquals(ProfileType.PARENT.name.lowercase())) {
                ParentDashboardActivity.Launcher.start(
                    WeakReference(fragment.activity),
                    showLoginSuccess = true,
                    isSwitchProfile = true,
                    isSwitchToFeeAndPayment = fragment.viewModelInstance.isRetrying.value
                )
            } else {
                DashboardActivity.IntentLauncher.launch(
                    WeakReference(fragment.activity),
                    isLogin = true,
                    isSwitchProfile = true,
                    isComingFromNpsNotification = false
                )
            }
            // The activity is finished after the launch call for either profile; a null activity
            // skips the finish.
            fragment.activity?.finish()
        }
    }
}
