/*
 * Moshi reads the notification popup settings from snake_case JSON keys, and since every field is
 * nullable, absent keys arrive as null.
 */
package com.beltavik.datalib.models.featureConfig

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class NotificationPopupConfig(
    @Json(name = "notification_enabled")
    val enabled: Boolean?,
    @Json(name = "launch_interval")
    val launchInterval: Int?,
    @Json(name = "time_interval_in_hours")
    val timeIntervalInHours: Int?,
) : NetworkData
