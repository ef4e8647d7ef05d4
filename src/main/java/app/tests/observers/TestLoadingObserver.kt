/*
 * Shows the shared loader over the activity's content root for true and hides it for false,
 * looking the root view up again on each change; requireActivity throws if the fragment is
 * detached.
 */
package app.tests.observers

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestFragment

class TestLoadingObserver(val fragment: TestFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        if (it) {
            CommonLoader.showLoader(fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content))
        } else {
            CommonLoader.hideLoader(fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content))
        }
    }

}
