/*
 * Moshi-mapped pair of nullable ids, read from the id and sf_id keys.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

import com.squareup.moshi.Json

data class MergedTicket(
    @Json(name = "id") val id: String?,
    @Json(name = "sf_id") val sfId: String?
)
