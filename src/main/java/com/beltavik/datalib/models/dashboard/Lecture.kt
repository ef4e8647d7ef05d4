package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One scheduled lecture. Start and end are epoch seconds, shown in India Standard Time by the use
 * case; id is a string that the use case turns into a Long.
 */
data class Lecture(
    @f_2(name = "id") val id: String?,
    @f_2(name = "subject_name") val subjectName: String?,
    @f_2(name = "start_time") val startTime: Long?,
    @f_2(name = "end_time") val endTime: Long?,
    @f_2(name = "mode") val mode: String?,
    @f_2(name = "joining_link") val joiningLink: String?,
    @f_2(name = "topics") val topics: List<String>?,
    @f_2(name = "source") val source: String?
) : NetworkData
