/*
 * Moshi reads one subject's name, marks obtained and total marks from snake_case keys; any of them
 * may be null.
 */
package com.beltavik.datalib.models.testPerformance

import com.squareup.moshi.Json

data class SubjectMarksData(
    @Json(name = "subject_name") val subjectName: String?,
    @Json(name = "marks_obtained") val marksObtain: Float?,
    @Json(name = "total_marks") val totalMark: Float?
)
