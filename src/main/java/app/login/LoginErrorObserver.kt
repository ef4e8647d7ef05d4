/*
 * Shows each non-null error message it observes as a long error toast on the login activity.
 */
package app.login

import android.widget.Toast
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import toast.showToast

class LoginErrorObserver(val activity: LoginActivity) : Observer<String?> {
    override fun onChanged(errorMessage: String?) {
        // A null value returns early, so clearing the error shows nothing.
        errorMessage ?: return
        showToast(
            activity,
            errorMessage,
            ToastType.ERROR,
            Toast.LENGTH_LONG
        )
    }
}
