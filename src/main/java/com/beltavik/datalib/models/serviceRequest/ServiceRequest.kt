/*
 * Service request record read by Moshi, with each property taking its JSON key from its Json name;
 * every field is nullable.
 */
package com.beltavik.datalib.models.serviceRequest

import com.squareup.moshi.Json

/**
 * status and feedbackStatus stay plain strings here, while ServiceRequestModel types them as
 * ServiceRequestTickets and FeedbackStatus.
 */
data class ServiceRequest(
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "feedback_rating") val feedbackRating: Int?,
    @Json(name = "id") val id: String?,
    @Json(name = "merged_ticket_id") val mergedTicketId: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "ticket_id") val ticketId: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "subcategory") val subCategory: SubCategory?,
    @Json(name = "feedback_status") val feedbackStatus: String?
)
