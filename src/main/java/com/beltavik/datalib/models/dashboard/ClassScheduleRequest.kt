/*
 * Paging request for class schedules, where Moshi names the page fields page_number and page_size.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData

import com.squareup.moshi.Json

data class ClassScheduleRequest(
    val filter: String,
    @Json(name = "page_number") val pageNumber: Int,
    @Json(name = "page_size") val pageSize: Int,
) : AppData
