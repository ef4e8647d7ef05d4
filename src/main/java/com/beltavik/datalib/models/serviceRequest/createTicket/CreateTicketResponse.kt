package com.beltavik.datalib.models.serviceRequest.createTicket

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The created ticket; the id is what analytics report as the ticket id.
 */
data class CreateTicketResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "ticket_id") val ticketId: String?,
    @Json(name = "status") val status: String?
) : NetworkData
