/*
 * Moshi reads the hyphenated JSON key access-token, unlike LoginResponse's access_token; the field
 * is nullable.
 */
package com.beltavik.login.signup.models.login

import com.squareup.moshi.Json

data class MobileOtpVerifyResponse(
    @Json(name = "access-token") val accessToken: String?
)
