package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One row of the overall test-performance list; a null percentage keeps the row off the chart.
 */
data class OverAllTestPerformanceData(
    @Json(name = "exam_type") val examType: String?,
    @Json(name = "exam_date") val examDate: String?,
    @Json(name = "percentage") val percentage: Float?
) : NetworkData, AppData
