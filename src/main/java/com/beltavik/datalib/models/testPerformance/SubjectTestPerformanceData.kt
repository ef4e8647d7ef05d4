package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * Every field is nullable, so callers must handle absence; subjectMarks can be null or an empty
 * list, two distinct states.
 */
data class SubjectTestPerformanceData(
    @f_2(name = "exam_id") val examId: Int?,
    @f_2(name = "exam_type") val examType: String?,
    @f_2(name = "attempted_date") val attemptedDate: String?,
    @f_2(name = "exam_date") val examDate: String?,
    @f_2(name = "percentage") val percentage: Double?,
    @f_2(name = "subject_marks") val subjectMarks: List<SubjectMarksData>?
) : NetworkData, AppData
