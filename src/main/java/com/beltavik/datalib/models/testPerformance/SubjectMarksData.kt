package com.beltavik.datalib.models.testPerformance

import com.squareup.moshi.Json as f_2

/**
 * Both marks are nullable floats; a percentage needs a non-null, non-zero totalMark.
 */
data class SubjectMarksData(
    @f_2(name = "subject_name") val subjectName: String?,
    @f_2(name = "marks_obtained") val marksObtain: Float?,
    @f_2(name = "total_marks") val totalMark: Float?
)
