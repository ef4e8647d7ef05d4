/*
 * Login credentials: a PSID or mobile number, a password and a profile, all required non-null
 * strings.
 */
package com.beltavik.login.signup.models.login

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class LoginRequest(
    val psid_or_mobile: String,
    val password: String,
    val profile: String
) : AppData, NetworkData
