package com.beltavik.datalib.models.serviceRequest

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One page of tickets; list entries may be null, which the mapper skips.
 */
data class ServiceRequestResponse(
    @Json(name = "service_requests") val serviceRequests: List<ServiceRequest?>?,
    @Json(name = "pagination") val pagination: Pagination?
) : NetworkData
