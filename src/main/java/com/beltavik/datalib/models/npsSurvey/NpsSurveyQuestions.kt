/*
 * Describes one survey question mapped from snake_case keys. Every scalar, including is_mandatory
 * and sequence, stays a nullable String, and the options list is also mapped for Moshi.
 */
package com.beltavik.datalib.models.npsSurvey

import com.google.gson.annotations.SerializedName
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class NpsSurveyQuestions(
    @SerializedName("is_mandatory") val isMandatory: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("sequence") val sequence: String?,

    @Json(name = "options")
    @SerializedName("options")
    val optionsList: List<NpsQuestionsOptions>? = null
): NetworkData
