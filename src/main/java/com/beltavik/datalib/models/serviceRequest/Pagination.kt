package com.beltavik.datalib.models.serviceRequest

import com.squareup.moshi.Json as FieldName

/**
 * Properties map to snake_case keys through FieldName, and every field is nullable.
 */
data class Pagination(
    @FieldName(name = "current_page") val currentPage: Int?,
    @FieldName(name = "next_page") val nextPage: Int?,
    @FieldName(name = "page_size") val pageSize: Int?,
    @FieldName(name = "total_pages") val totalPages: Int?,
)
