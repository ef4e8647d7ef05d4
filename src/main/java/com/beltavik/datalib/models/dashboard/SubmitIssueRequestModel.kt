package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * An issue reported against a class or other event; it is raised as a service request under the
 * chosen subcategory, and event_id ties the request back to the event.
 */
data class SubmitIssueRequestModel(
    @Json(name = "type") val eventType: String,
    @Json(name = "event_id") val eventId: Long,
    @Json(name = "subcategory_id") val subcategoryId: String,
    @Json(name = "description") val description: String?,
) : NetworkData, AppData
