/*
 * Shows or hides the common loader on the login activity's root content view, following each
 * observed Boolean.
 */
package app.login

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.login.signup.ui.login.activity.LoginActivity

class LoginLoaderObserver(val activity: LoginActivity) : Observer<Boolean> {
    override fun onChanged(showLoader: Boolean) {
        if (showLoader) {
            CommonLoader.showLoader(activity.findViewById(android.R.id.content))
        } else {
            CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
        }
    }
}
