package com.beltavik.datalib.models.testPerformance

/**
 * One row of the test-wise list, all as display text; a blank rank is not shown.
 */
data class TestWiseComparativePercentageData(
    val allIndiaRank: String,
    val centerRank: String,
    val stateRank: String,
    val title: String,
    val date: String,
    val yourPercentage: String,
    val averagePercentage: String,
    val topperPercentage: String
)
