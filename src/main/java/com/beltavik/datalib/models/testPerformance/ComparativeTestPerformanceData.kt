package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One diagnostic or mock test with the student's, the average and the topper's percentage.
 */
data class ComparativeTestPerformanceData(
    @f_2(name = "exam_type") val examType: String?,
    @f_2(name = "exam_date") val examDate: String?,
    @f_2(name = "percentage") val percentage: Double?,
    @f_2(name = "average_percentage") val averagePercentage: Double?,
    @f_2(name = "topper_percentage") val topperPercentage: Double?,
    @f_2(name = "ranks") val ranks: RanksData?
) : NetworkData, AppData
