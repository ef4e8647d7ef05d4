package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * The doubt list loads another page only while currentPage is below totalPages; a null in either
 * stops paging.
 */
data class Pagination(
    @f_2(name = "current_page") val currentPage: Int?,
    @f_2(name = "total_pages") val totalPages: Int?
) : NetworkData
