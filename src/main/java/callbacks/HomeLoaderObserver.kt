/*
 * Turns the observed flag into showing (true) or hiding (false) the common loader over the host
 * activity's content view.
 */
package callbacks

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment

/** The parent home's loader, on the activity's content root. */
class HomeLoaderObserver(private val fragment: ParentHomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // requireActivity throws if the fragment is detached when a change arrives.
            CommonLoader.showLoader(fragment.requireActivity().findViewById(android.R.id.content))
        } else {
            CommonLoader.hideLoader(fragment.requireActivity().findViewById(android.R.id.content))
        }
    }
}
