/*
 * Bundles a nullable list of notifications with nullable pagination details, so either may be
 * absent.
 */
package com.beltavik.datalib.models.notificationPanel

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class NotificationResponse(
        val notifications: List<Notification>?,
        val pagination: Pagination?,
): NetworkData, AppData
