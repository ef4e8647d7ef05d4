package com.beltavik.datalib.models.serviceRequest.createTicket

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * Body of a new ticket: the chosen subcategory's id, the description and uploaded attachment ids.
 * A payment issue also sends the payment detail with source "payment".
 */
data class CreateTicketRequestModel(
    @Json(name = "subcategory_id") val subcategoryId: String,
    @Json(name = "description") val description: String,
    @Json(name = "attachments") val attachments: List<String>,
    @Json(name = "payment_detail") val paymentDetail: String? = null,
    @Json(name = "source") val source: String? = null
) : AppData, NetworkData
