/*
 * Holds a nullable url and type; @Parcelize generates the Parcelable code, which lets an
 * Attachment be parcelled inside a Notification.
 */
package com.beltavik.datalib.models.notificationPanel

import android.os.Parcelable

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import kotlinx.parcelize.Parcelize

@Parcelize
data class Attachment(
        val url: String?,
        val type: String?,
): NetworkData, AppData, Parcelable
