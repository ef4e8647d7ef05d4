/*
 * Profile-switch reply that holds one optional message, which defaults to null.
 */
package com.beltavik.login.signup.models.login

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class SwitchProfileResponse(
    val message: String? = null
) : AppData, NetworkData
