package com.beltavik.datalib.models.notificationPanel

import android.os.Parcelable

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

import kotlinx.parcelize.Parcelize

/**
 * isRead defaults to true, so a Notification built without it counts as read; every other field is
 * nullable.
 */
@Parcelize
data class Notification(
        val isRead: Boolean? = true,
        @f_2(name = "message_id") val id: String?,
        @f_2(name = "message_body") val body: String?,
        val timestamp: Long?,
        val attachment: Attachment?
): NetworkData, AppData, Parcelable
