/*
 * Builds the submit handler for the forgot-password screen, which hides the keyboard and then acts
 * on the current step. On MOBILE it asks the view model to generate or verify an OTP, and on
 * PASSWORD it submits the new password pair. Other steps do nothing. The strings are captured when
 * the handler is built, while step and otpSent are read at each tap.
 */
package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.compose.runtime.State
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import com.beltavik.login.signup.utils.MobileOtpVerifyType
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps
import app.resources4.AnalyticsTracker
import events.AnalyticsEvents
import toast.showToast

internal fun submitAction(
    keyboardController: SoftwareKeyboardController?,
    model: LoginViewModel,
    phone: String,
    otp: String,
    password: String,
    confirmPassword: String,
    context: Context,
    toastMessage:String,
    step: State<VerificationResetPasswordsSteps>,
    otpSent: State<Boolean>,
    ): () -> Unit =
    {
        keyboardController?.hide()
        when(resetPasswordStep(step = step)){
            VerificationResetPasswordsSteps.MOBILE -> {
                // Once an OTP has been sent, the typed otp goes out with the verify action. Before
                // that, an empty otp goes out with generate.
                if(otpSent.value){
                    model.sendOtp(
                        mobile = phone,
                        otp = otp,
                        action = VERIFY_OTP , type= MobileOtpVerifyType.FORGOT_PASSWORD
                    )
                }else{
                    // Only the generate path logs this analytics event.
                    AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("tap_login_forgotpasswordscreen_otp"))
                    model.sendOtp(
                        mobile = phone,
                        otp = "",
                        action = "generate" , type= MobileOtpVerifyType.FORGOT_PASSWORD
                    )
                }
            }
            VerificationResetPasswordsSteps.PASSWORD -> {
                // Both fields need at least six characters, so a 5-character confirmation shows
                // the toast even when the password is long enough. The toast appears only if the
                // context is a LoginActivity.
                if((password.length >= 6) && (confirmPassword.length >= 6)) {
                    model.updatePassword(
                        newPassword = password,
                        confirmPassword = confirmPassword,
                        type= MobileOtpVerifyType.FORGOT_PASSWORD
                    )
                }else{
                    (context as? LoginActivity)?.showToast(
                        message = toastMessage,
                        toastType = ToastType.ERROR,
                        duration = Toast.LENGTH_LONG
                    )
                }
            }
            else -> {}
        }
    }
/**
 * Action sent with the typed OTP. The generate requests use a literal.
 */
private const val VERIFY_OTP = "verify"
