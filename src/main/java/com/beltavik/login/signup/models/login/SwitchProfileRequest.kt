/*
 * Request body naming the profile to switch to, which Moshi writes under the JSON key profile.
 */
package com.beltavik.login.signup.models.login

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class SwitchProfileRequest(
    @Json(name = "profile") val profile: String
) : AppData, NetworkData
