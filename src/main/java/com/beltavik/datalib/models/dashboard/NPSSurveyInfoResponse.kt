package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * Serves both the home NPS survey and the class CSAT questions; the home sheet reads only the
 * first question page, the CSAT screen hands the second one on as the class question page.
 */
data class NPSSurveyInfoResponse(
    @Json(name = "survey") val survey: Survey? = null,
    @Json(name = "popup_active") val popupActive: Boolean? = null,
    @Json(name = "is_submitted") val isSubmitted: Boolean? = null,
    @Json(name = "question_pages") val questionPages: List<QuestionPages?>? = null,
) : NetworkData, AppData {

    data class Survey(
        @Json(name = "id") val id: String? = null,
        // A mandatory survey's sheet can't be closed or left with back.
        @Json(name = "is_mandatory") val is_mandatory: Boolean? = null,
    ) : NetworkData
}
