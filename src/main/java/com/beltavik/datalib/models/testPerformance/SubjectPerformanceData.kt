/*
 * Holds one non-null performance point for a subject and exam type; isValid is true unless the
 * caller passes false.
 */
package com.beltavik.datalib.models.testPerformance

data class SubjectPerformanceData(
    val subject: String,
    val marks: Float,
    val displayTitle: String,
    val date: String,
    val colorCode: String,
    val type: TestPerformanceExamType,
    val isValid: Boolean = true
)
