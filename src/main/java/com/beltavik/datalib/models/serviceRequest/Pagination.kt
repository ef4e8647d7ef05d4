package com.beltavik.datalib.models.serviceRequest

import com.squareup.moshi.Json

/**
 * Properties map to snake_case keys through Json, and every field is nullable.
 */
data class Pagination(
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "next_page") val nextPage: Int?,
    @Json(name = "page_size") val pageSize: Int?,
    @Json(name = "total_pages") val totalPages: Int?,
)
