/*
 * Holds offset, limit and start timestamp for paging; it implements only AppData, not NetworkData.
 */
package com.beltavik.datalib.models.notificationPanel

import com.drarorex.core.base.models.AppData

data class NotificationRequest(
        val offset: Int,
        val limit: Int,
        val startTimeStamp: Long
): AppData
