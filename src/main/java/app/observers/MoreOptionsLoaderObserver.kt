/*
 * Maps each observed Boolean to a show or hide call on the common loader, with both calls aimed at
 * the same content view of the fragment's activity.
 */
package app.observers

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.dashboard.fragments.MoreOptionsFragment

/**
 * Shows or hides the common loader over the activity's content view.
 **/

class MoreOptionsLoaderObserver(private val fragment: MoreOptionsFragment) :
    Observer<Boolean> {
    override fun onChanged(showLoader: Boolean) {
        // requireActivity throws IllegalStateException if a value arrives while the fragment is
        // detached from its activity.
        fragment.run {
            if (showLoader) {
                CommonLoader.showLoader(
                    requireActivity().findViewById(android.R.id.content)
                )
            } else {
                CommonLoader.hideLoader(
                    requireActivity().findViewById(android.R.id.content)
                )
            }
        }
    }
}
