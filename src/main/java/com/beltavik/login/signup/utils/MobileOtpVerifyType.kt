/*
 * Names the two purposes of a mobile OTP check: SSO verification or forgot password.
 */
package com.beltavik.login.signup.utils

enum class MobileOtpVerifyType {

    SSO_VERIFICATION,FORGOT_PASSWORD
}
