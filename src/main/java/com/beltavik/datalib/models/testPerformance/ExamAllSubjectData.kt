package com.beltavik.datalib.models.testPerformance

/**
 * Chart data for one exam type: fortLabels has one label per test, and each subject's list has one
 * entry per test in the same order, so index i means the same test everywhere.
 */
data class ExamAllSubjectData(
    val fortLabels: List<String>,
    val fortTestListData: Map<String, List<SubjectPerformanceData>>
)
