package com.beltavik.datalib.models.testPerformance

/**
 * Four parallel lists for the grouped bar chart: index i of each is the same test.
 */
data class ComparativePercentageData(
    val studentScore: List<String>,
    val averageScore: List<String>,
    val topperScore: List<String>,
    val labels: List<String>
)
