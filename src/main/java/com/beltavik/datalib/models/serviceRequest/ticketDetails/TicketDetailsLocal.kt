package com.beltavik.datalib.models.serviceRequest.ticketDetails

import com.beltavik.datalib.models.serviceRequest.FeedbackStatus
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.drarorex.core.base.models.AppData

/**
 * A ticket ready for display. The reopen fields are set after construction, and only when the
 * server sent a reopen deadline.
 */
data class TicketDetailsLocal(
    val id: String?,
    val category: String?,
    val subcategory: String?,
    val createdAt: String?,
    val groupComments: List<GroupOfComments>,
    val status: ServiceRequestTickets,
    val ticketId: String?,
    val mergedTicket: MergedTicket?,
    val feedbackRating: Int?,
    val feedbackStatus: FeedbackStatus,
    val size: Int
) : AppData {
    var reopenValidTill: String? = null
    var reOpenable: Boolean = false
}
