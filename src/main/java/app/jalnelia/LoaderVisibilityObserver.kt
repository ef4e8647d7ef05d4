/*
 * Observer that shows or hides the shared loader over the activity's root content view, following
 * each Boolean it receives.
 */
package app.jalnelia

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.brachcontacts.activities.BranchContactActivity

class LoaderVisibilityObserver(private val activity: BranchContactActivity) : Observer<Any?> {
    override fun onChanged(d: Any?) {
        // A null or non-Boolean value throws here.
        val isLoaderVisible = d as Boolean
        if (isLoaderVisible) {
            CommonLoader.showLoader(activity.findViewById(android.R.id.content))
        } else {
            CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
        }
    }
}
