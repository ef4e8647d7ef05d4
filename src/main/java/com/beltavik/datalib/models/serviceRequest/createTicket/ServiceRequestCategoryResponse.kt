package com.beltavik.datalib.models.serviceRequest.createTicket

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The category call fills categories and the subcategory call fills subCategories.
 */
data class ServiceRequestCategoryResponse(
    @Json(name = "categories") val categories: List<ServiceRequestCategory>?,
    @Json(name = "subcategories") val subCategories: List<ServiceRequestCategory>?
) : NetworkData
