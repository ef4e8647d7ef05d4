package com.beltavik.datalib.models.testPerformance

/**
 * One bar of the overall chart: date is the raw exam date text, dateTimeMilliSec its parsed time
 * (0 when unparseable) used for ordering, displayTitle the two-line axis label.
 */
data class OverallPerformanceData(
    val type: TestPerformanceExamType,
    val date: String,
    val dateTimeMilliSec: Long,
    val displayTitle: String,
    val percentage: Float
)
