/*
 * Holds a nullable launch count and last popup timestamp as AppData.
 */
package com.beltavik.datalib.models.notificationReminder

import com.drarorex.core.base.models.AppData

data class NotificationReminderAppData(
    val appLaunchCount:Int?,
    val lastPopupShownTimestamp:Long?
):AppData
