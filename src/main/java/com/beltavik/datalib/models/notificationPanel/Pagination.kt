/*
 * Holds the paging fields sent back with notifications; Moshi maps the start_timestamp key to
 * startTimeStamp, and every field is nullable.
 */
package com.beltavik.datalib.models.notificationPanel

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class Pagination(
        val limit: Int?,
        @Json(name = "start_timestamp") val startTimeStamp: Long?,
        val total: Int?,
        val offset: Int?
): NetworkData, AppData
