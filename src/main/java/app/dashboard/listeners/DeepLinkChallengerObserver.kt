/*
 * Handles a challenger deep link when a Boolean LiveData emits true. It reads
 * DEEP_LINK_REDIRECTION from the host activity's intent extras and picks a product type from the
 * home view model's flags. It then asks the dashboard view model to check that package and clears
 * the intent.
 */
package app.dashboard.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel

class DeepLinkChallengerObserver(val fragment: HomeFragment, val viewModel: DashboardViewModel) :
    Observer<Any> {
    override fun onChanged(value: Any) {
        // A non-Boolean value throws ClassCastException. False, a detached fragment or an intent
        // without extras does nothing.
        if (value as Boolean) {
            val bundle: Bundle? = fragment.activity?.intent?.extras
            if (bundle != null) {

                val deepLink = fragment.activity?.intent?.extras
                    ?.getString("DEEP_LINK_REDIRECTION")

                when (deepLink) {
                    "challenger" -> {
                        // The cynoRen flag wins over the test flag; with neither set no package is
                        // checked, but the intent is still cleared.
                        val userProductTypeString: String?
                        userProductTypeString = if (fragment.viewModel.jeeChallengerEnabledView.value == true) {
                            "jee_challenger"
                        } else if (fragment.viewModel.neetChallengerEnabledView.value == true) {
                            "neet_challenger"
                        } else {
                            null
                        }
                        userProductTypeString?.let { viewModel.checkPackageSelection(it) }
                        // With the data cleared and the extras replaced by an empty Bundle, a
                        // later true emission finds no DEEP_LINK_REDIRECTION and won't repeat the
                        // redirect.
                        fragment.activity?.intent?.data = null
                        fragment.activity?.intent?.replaceExtras(Bundle())
                    }
                }
            }
        }
    }
}
