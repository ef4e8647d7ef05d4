package com.beltavik.datalib.models.serviceRequest

import com.squareup.moshi.Json

/**
 * The subcategory a ticket was filed under, as sent inside a ServiceRequest.
 */
data class SubCategory(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?
)
