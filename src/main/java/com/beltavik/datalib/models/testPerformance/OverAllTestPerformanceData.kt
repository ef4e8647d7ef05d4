package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One row of the overall test-performance list; a null percentage keeps the row off the chart.
 */
data class OverAllTestPerformanceData(
    @f_2(name = "exam_type") val examType: String?,
    @f_2(name = "exam_date") val examDate: String?,
    @f_2(name = "percentage") val percentage: Float?
) : NetworkData, AppData
