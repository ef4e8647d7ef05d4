package com.beltavik.datalib.models.npsSurvey

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * questionList defaults to null, not an empty list, so callers must null-check before iterating.
 */
data class GetNpsSurveyQuestionsResponse(

    @f_2(name = "questions")
    val questionList: List<NpsSurveyQuestions>? = null
):
    NetworkData, AppData
