/*
 * When login success is observed, syncs the logged-in user's properties and tells the application
 * about a parent, parent-persona or other user login, then finishes the login activity. A false
 * value does nothing.
 */
package app.login

import androidx.lifecycle.Observer
import base.ApplicationBase
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import extensions.syncUserProperties
import java.lang.ref.WeakReference

class LoginSuccessObserver(val viewModel: LoginViewModel,
                           val activity: LoginActivity) : Observer<Boolean> {
    override fun onChanged(loginSuccess: Boolean) {
        if (loginSuccess) {
            // If the user details are null, no sync or application callback happens, but the
            // activity still finishes below.
            viewModel.userDetailsLazy.value.value?.let { loginUserData ->
                loginUserData.syncUserProperties(true)
                // Compares against the lowercase enum name, so a profile type of "parent" takes
                // this branch while "PARENT" does not.
                if (loginUserData.profileType == ProfileType.PARENT.name.lowercase()) {
                    if (loginUserData.is40_80Persona()) {
                        (activity.application as ApplicationBase)
                            .onParentPersonaLogin(WeakReference(activity))
                    } else {
                        (activity.application as ApplicationBase)
                            .onParentLogin(WeakReference(activity))
                    }
                } else {
                    (activity.application as ApplicationBase)
                        .onUserLogin(WeakReference(activity), loginUserData.is40_80Persona())
                }
            }
            activity.finish()
        }
    }
}
