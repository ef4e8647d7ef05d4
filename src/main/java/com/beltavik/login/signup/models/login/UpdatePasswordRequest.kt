/*
 * Request body that carries only the new password, under the property new_password.
 */
package com.beltavik.login.signup.models.login

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class UpdatePasswordRequest(
    val new_password: String
) : AppData, NetworkData
