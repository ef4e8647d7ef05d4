/*
 * Shows the common loader over the activity's content view on true and hides it on false. A
 * non-Boolean value throws, and so does requireActivity once the fragment is detached.
 */
package app.dashboard.listeners

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment

class LoaderObserver(val fragment: HomeFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        if ((value as Boolean)) {
            CommonLoader.showLoader(fragment.requireActivity().findViewById(android.R.id.content))
        } else {
            CommonLoader.hideLoader(fragment.requireActivity().findViewById(android.R.id.content))
        }
    }
}
