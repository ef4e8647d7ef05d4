package ui

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.beltavik.myaakashapp.profile.activity.ProfileActivity

/** The user's details have arrived, so the loader over the profile screen goes. */
class UserDetailsObserver(private val activity: ProfileActivity) : Observer<UserDetailsModel> {
    override fun onChanged(value: UserDetailsModel) {
        CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
    }
}
