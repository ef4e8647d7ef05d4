package com.beltavik.datalib.models.serviceRequest

import com.squareup.moshi.Json as FieldName

/**
 * Status and feedback status stay raw strings here, while ServiceRequestModel holds them as
 * ServiceRequestTickets and FeedbackStatus.
 */
data class ServiceRequest(
    @FieldName(name = "created_at") val createdAt: String?,
    @FieldName(name = "feedback_rating") val feedbackRating: Int?,
    @FieldName(name = "id") val id: String?,
    @FieldName(name = "merged_ticket_id") val mergedTicketId: String?,
    @FieldName(name = "status") val status: String?,
    @FieldName(name = "ticket_id") val ticketId: String?,
    @FieldName(name = "description") val description: String?,
    @FieldName(name = "subcategory") val subCategory: SubCategory?,
    @FieldName(name = "feedback_status") val feedbackStatus: String?
)
