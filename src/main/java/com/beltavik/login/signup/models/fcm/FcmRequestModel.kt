/*
 * Holds device and app details sent along with an FCM token; both fcm_token and authToken default
 * to null.
 */
package com.beltavik.login.signup.models.fcm

import com.drarorex.core.base.models.AppData

data class FcmRequestModel(
    val fcm_token: String? = null,
    val device_id: String,
    val app_version: String,
    val os_type: String,
    val os_version: String,
    val authToken: String? = null
) : AppData
