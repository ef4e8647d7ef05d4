/*
 * OTP verification request whose fields all default to null; otp and access are var, so they can
 * change after construction.
 */
package com.beltavik.login.signup.models.login

import com.drarorex.core.base.models.AppData

data class OtpVerifyRequest(
    val action: String? = null,
    val phone: String? = null,
    var otp: String? = null,
    val email: String? = null,
    var access: String? = null
) : AppData
