/*
 * Exam record used by AntheDetails as one object and by IacstDetails as a list; every field is
 * nullable, and date, time and total score stay strings.
 */
package com.beltavik.datalib.lead.models.dashboard

import com.squareup.moshi.Json

data class ExamDetails(
    val date: String?,
    val time: String?,
    val address: String?,
    val mode: String?,
    val status: String?,
    val submitted: Boolean?,
    @Json(name = "result_generated") val resultGenerated: Boolean?,
    @Json(name = "redirection_url") val redirectionUrl: String?,
    val scholarship: String?,
    @Json(name = "total_score") val totalScore: String?
)
