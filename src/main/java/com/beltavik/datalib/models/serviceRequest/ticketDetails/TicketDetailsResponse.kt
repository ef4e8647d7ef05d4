package com.beltavik.datalib.models.serviceRequest.ticketDetails

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * A ticket with its comments grouped by day; status and feedback status stay raw strings until
 * TicketDetailsMapper parses them.
 */
data class TicketDetailsResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "subcategory") val subcategory: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "groups") val groups: List<Group?>?,
    @Json(name = "status") val status: String?,
    @Json(name = "ticket_id") val ticketId: String?,
    @Json(name = "merged_ticket") val mergedTicket: MergedTicket?,
    @Json(name = "feedback_rating") val feedbackRating: Int?,
    @Json(name = "feedback_status") val feedbackStatus: String?,
    @Json(name = "reopen_valid_till") val reopenValidTill: String?
) : NetworkData
