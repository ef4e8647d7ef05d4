/*
 * Typed service request whose fields all default to null, using ServiceRequestTickets,
 * SubCategoryModel and FeedbackStatus where ServiceRequest holds strings or SubCategory.
 */
package com.beltavik.datalib.models.serviceRequest

data class ServiceRequestModel(
    val createdAt: String? = null,
    val feedbackRating: Int? = null,
    val id: String? = null,
    val mergedTicketId: String? = null,
    val status: ServiceRequestTickets? = null,
    val ticketId: String? = null,
    val description: String? = null,
    val subCategory: SubCategoryModel? = null,
    val feedbackStatus: FeedbackStatus? = null
)
