package com.beltavik.datalib.models.featureConfig

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * All fields are nullable, so callers must handle an absent flag or interval.
 */
data class NotificationPopupConfig(
    @JsonName(name = "notification_enabled")
    val enabled: Boolean?,
    @JsonName(name = "launch_interval")
    val launchInterval: Int?,
    @JsonName(name = "time_interval_in_hours")
    val timeIntervalInHours: Int?,
) : NetworkData
