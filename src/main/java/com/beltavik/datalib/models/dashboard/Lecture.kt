package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One scheduled lecture. Start and end are epoch seconds, shown in India Standard Time by the use
 * case; id is a string that the use case turns into a Long.
 */
data class Lecture(
    @Json(name = "id") val id: String?,
    @Json(name = "subject_name") val subjectName: String?,
    @Json(name = "start_time") val startTime: Long?,
    @Json(name = "end_time") val endTime: Long?,
    @Json(name = "mode") val mode: String?,
    @Json(name = "joining_link") val joiningLink: String?,
    @Json(name = "topics") val topics: List<String>?,
    @Json(name = "source") val source: String?
) : NetworkData
