package com.drarorex.dataLib.models.cache

import com.drarorex.core.base.models.AppData

/**
 * Wraps the saved login flag so it can go through an AppDataProcessor; false is saved on logout.
 */
data class LoginState(
    val value: Boolean
) : AppData
