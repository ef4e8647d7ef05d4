package com.beltavik.datalib.models.testPerformance

/**
 * Everything the performance screen draws from one fetch. Only overallList is always present.
 */
data class TestPerformanceDataLocal(
    val overallList: List<OverallPerformanceData>,
    val subjectWiseData: SubjectPerformanceLocal? = null,
    val comparativePerformanceList: ComparativePerformanceList? = null,
    val testWiseComparativePerformanceList: TestWiseComparativePerformanceList? = null
)
