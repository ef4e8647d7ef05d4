/*
 * Shows the otp_sent string as a long success toast on the login activity whenever true is
 * observed; false is ignored.
 */
package app.login

import android.widget.Toast
import androidx.lifecycle.Observer
import app.resources3.StringResources
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import toast.showToast

class OtpSentObserver(val activity: LoginActivity) : Observer<Boolean> {
    override fun onChanged(otpSent: Boolean) {
        // Each true emission shows a new toast, so repeated true values repeat the toast.
        if (otpSent) {
            val message = activity.getString(StringResources.otp_sent)
            showToast(
                activity,
                message,
                ToastType.SUCCESS,
                Toast.LENGTH_LONG
            )
        }
    }
}
