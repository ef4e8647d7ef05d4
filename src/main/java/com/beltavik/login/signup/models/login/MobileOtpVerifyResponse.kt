package com.beltavik.login.signup.models.login

import com.squareup.moshi.Json as JsonName

/**
 * The key is hyphenated "access-token", unlike "access_token" in LoginResponse. Unlike the other
 * models, this class implements neither AppData nor NetworkData.
 */
data class MobileOtpVerifyResponse(
    @JsonName(name = "access-token") val accessToken: String?
)
