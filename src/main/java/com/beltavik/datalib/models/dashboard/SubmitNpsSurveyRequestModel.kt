package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * surveyId also goes into the request path. currentQid is the class chosen on the CSAT screen and
 * null from the home sheet.
 */
data class SubmitNpsSurveyRequestModel(
    @Json(name = "responses") val responses: List<NpsRequestListItem>?,
    @Json(name = "status") val status: String?,
    @Json(name = "current_qid") val currentQid: String?,
    @Json(name = "survey_id") val surveyId: String?,
) : NetworkData, AppData
