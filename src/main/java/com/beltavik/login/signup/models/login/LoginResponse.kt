/*
 * Holds the tokens returned after login.
 */
package com.beltavik.login.signup.models.login

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * Moshi maps the snake_case JSON keys access_token and refresh_token onto these fields, and both
 * fields are nullable.
 */
data class LoginResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token") val refreshToken: String?
) : AppData, NetworkData
