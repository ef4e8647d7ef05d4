package com.beltavik.datalib.models.serviceRequest.createTicket

import com.squareup.moshi.Json

/**
 * A category or subcategory of service requests; the slug selects one from a deep link.
 */
data class ServiceRequestCategory(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "is_attachment_required") val isAttachmentRequired: Boolean?
)
