/*
 * Wraps one isShown flag as AppData inside an inline value class.
 */
package com.beltavik.datalib.models.cache

import com.drarorex.core.base.models.AppData

@JvmInline
value class NotificationPermissionData(
    val isShown: Boolean
): AppData
