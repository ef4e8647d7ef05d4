/*
 * Turns each Boolean from the service request screen into a show or hide call on the common
 * loader, aimed at the host activity's content view.
 */
package app.observers

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.dashboard.fragments.ServiceRequestFragment

/**
 * Shows or hides the common loader over the activity's content view.
 **/

class ServiceRequestLoaderObserver(private val fragment: ServiceRequestFragment) : Observer<Boolean> {
    override fun onChanged(showLoader: Boolean) {
        // requireActivity throws if a value arrives while the fragment is detached from its
        // activity.
        fragment.run {
            if (showLoader) {
                CommonLoader.showLoader(requireActivity().findViewById(android.R.id.content))
            } else {
                CommonLoader.hideLoader(requireActivity().findViewById(android.R.id.content))
            }
        }
    }
}
