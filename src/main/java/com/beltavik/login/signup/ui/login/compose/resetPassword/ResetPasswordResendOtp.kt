/*
 * Builds a resend click handler that logs an analytics event, then asks the view model to generate
 * a new forgot-password OTP for the phone, passing an empty OTP.
 */
package com.beltavik.login.signup.ui.login.compose.resetPassword

import app.resources4.AnalyticsTracker
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import com.beltavik.login.signup.utils.MobileOtpVerifyType
import events.AnalyticsEvents

internal fun resetPasswordResendOtp(model: LoginViewModel, phone: String): () -> Unit = {
    AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("tap_login_forgotpasswordscreen_resendotp"))
    model.sendOtp(mobile = phone, otp = "", action = "generate", type= MobileOtpVerifyType.FORGOT_PASSWORD
    )

}
