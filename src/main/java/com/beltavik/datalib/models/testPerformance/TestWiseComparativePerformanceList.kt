package com.beltavik.datalib.models.testPerformance

/**
 * Test-wise rows per exam type; generic holds the diagnostic and mock rows.
 */
data class TestWiseComparativePerformanceList(
    val fort: ArrayList<TestWiseComparativePercentageData>?,
    val term: ArrayList<TestWiseComparativePercentageData>?,
    val aiats: ArrayList<TestWiseComparativePercentageData>?,
    val fts: ArrayList<TestWiseComparativePercentageData>?,
    val generic: ArrayList<TestWiseComparativePercentageData>? = null
)
