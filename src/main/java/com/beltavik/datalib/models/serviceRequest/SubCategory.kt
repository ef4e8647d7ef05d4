package com.beltavik.datalib.models.serviceRequest

import com.squareup.moshi.Json as FieldName

/**
 * The subcategory a ticket was filed under, as sent inside a ServiceRequest.
 */
data class SubCategory(
    @FieldName(name = "id") val id: String?,
    @FieldName(name = "name") val name: String?
)
