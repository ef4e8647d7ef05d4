/*
 * Moshi parses one exam attempt's id, type, dates, percentage and per-subject marks, and every
 * field may be null.
 */
package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * It implements both NetworkData and AppData, so one instance can go wherever either interface is
 * expected.
 */
data class SubjectTestPerformanceData(
    @Json(name = "exam_id") val examId: Int?,
    @Json(name = "exam_type") val examType: String?,
    @Json(name = "attempted_date") val attemptedDate: String?,
    @Json(name = "exam_date") val examDate: String?,
    @Json(name = "percentage") val percentage: Double?,
    @Json(name = "subject_marks") val subjectMarks: List<SubjectMarksData>?
) : NetworkData, AppData
