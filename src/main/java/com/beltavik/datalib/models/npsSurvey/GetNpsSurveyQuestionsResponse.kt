/*
 * Carries the survey's question list, read from the JSON key "questions" and null when absent.
 */
package com.beltavik.datalib.models.npsSurvey

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class GetNpsSurveyQuestionsResponse(

    @Json(name = "questions")
    val questionList: List<NpsSurveyQuestions>? = null
):
    NetworkData, AppData
