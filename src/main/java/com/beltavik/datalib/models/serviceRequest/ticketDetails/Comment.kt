/*
 * Moshi maps each field of a ticket comment from its JSON key, such as createdAt from created_at;
 * every field is nullable, so null values decode without error.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse

import com.squareup.moshi.Json

data class Comment(
    @Json(name = "attachments") val attachments: List<UploadAttachmentResponse>?,
    @Json(name = "author") val author: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "created_at") val createdAt: String?
)
