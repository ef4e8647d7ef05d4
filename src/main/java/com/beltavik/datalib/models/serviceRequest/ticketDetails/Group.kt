/*
 * Moshi-mapped date bucket of raw Comment records; both fields are nullable.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

import com.squareup.moshi.Json

data class Group(
    @Json(name = "comments") val comments: List<Comment>?,
    @Json(name = "date") val date: String?
)
