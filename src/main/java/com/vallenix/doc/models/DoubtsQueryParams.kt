package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

/**
 * Query of one doubt-list page; a null page number or size is left out of the request.
 */
data class DoubtsQueryParams(
    val status: String,
    val pageNo: Int? = null,
    val pageSize: Int? = null
) : NetworkData, AppData
