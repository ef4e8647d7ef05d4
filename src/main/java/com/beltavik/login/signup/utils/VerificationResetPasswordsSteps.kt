/*
 * Three-value enum naming the mobile, email and password steps, in that order.
 */
package com.beltavik.login.signup.utils

enum class VerificationResetPasswordsSteps {

    MOBILE, EMAIL, PASSWORD
}
