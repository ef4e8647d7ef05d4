package com.beltavik.datalib.models.testPerformance

/**
 * Comparative chart data per exam type; generic holds the diagnostic and mock series.
 */
data class ComparativePerformanceList(
    val fort: ComparativePercentageData?,
    val term: ComparativePercentageData?,
    val aiats: ComparativePercentageData?,
    val fts: ComparativePercentageData?,
    val generic: ComparativePercentageData? = null
)
