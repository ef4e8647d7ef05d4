/*
 * Behaves like OtpSentObserver: each observed true shows the otp_sent string as a long success
 * toast on the login activity, and false shows nothing.
 */
package app.login

import android.widget.Toast
import androidx.lifecycle.Observer
import app.resources3.StringResources
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import toast.showToast

class OtpSentToastObserver(val activity: LoginActivity) : Observer<Boolean> {
    override fun onChanged(otpSend: Boolean) {
        if (otpSend) {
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
