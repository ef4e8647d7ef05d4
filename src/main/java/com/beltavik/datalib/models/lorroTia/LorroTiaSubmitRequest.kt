package com.beltavik.datalib.models.lorroTia

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * A feedback submission. facultyID names what is rated (a faculty, or a service request for ticket
 * feedback) and goes in the URL path, not the body.
 */
data class LorroTiaSubmitRequest(
    @Transient val facultyID: String = "",
    @Json(name = "overall_rating") val overallRating: Int,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "feedback_questions") val feedbackQuestions: List<FeedbackQuestion>? = null
) : NetworkData, AppData
