package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The doubt list loads another page only while currentPage is below totalPages; a null in either
 * stops paging.
 */
data class Pagination(
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "total_pages") val totalPages: Int?
) : NetworkData
