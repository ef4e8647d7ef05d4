package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One diagnostic or mock test with the student's, the average and the topper's percentage.
 */
data class ComparativeTestPerformanceData(
    @Json(name = "exam_type") val examType: String?,
    @Json(name = "exam_date") val examDate: String?,
    @Json(name = "percentage") val percentage: Double?,
    @Json(name = "average_percentage") val averagePercentage: Double?,
    @Json(name = "topper_percentage") val topperPercentage: Double?,
    @Json(name = "ranks") val ranks: RanksData?
) : NetworkData, AppData
