/*
 * AppData holding a page of ServiceRequestModel items together with optional Pagination.
 */
package com.beltavik.datalib.models.serviceRequest

import com.drarorex.core.base.models.AppData

data class ServiceRequestLocal(
    val serviceRequestList: List<ServiceRequestModel>,
    val pagination: Pagination?,
) : AppData
