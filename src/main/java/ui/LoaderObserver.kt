package ui

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.profile.activity.ProfileActivity

/** Shows or hides the common loader over the profile screen's content view. */
class LoaderObserver(private val activity: ProfileActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            CommonLoader.showLoader(activity.findViewById(android.R.id.content))
        } else {
            CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
        }
    }
}
