/*
 * Describes one notification; Moshi reads the message_id and message_body JSON keys into id and
 * body, and @Parcelize makes it parcelable along with its Attachment.
 */
package com.beltavik.datalib.models.notificationPanel

import android.os.Parcelable

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * isRead falls back to true when a caller omits it.
 */
@Parcelize
data class Notification(
        val isRead: Boolean? = true,
        @Json(name = "message_id") val id: String?,
        @Json(name = "message_body") val body: String?,
        val timestamp: Long?,
        val attachment: Attachment?
): NetworkData, AppData, Parcelable
