package com.beltavik.datalib.models.lorroTia

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The feedback questions. Submit replies reuse this type and carry no questions.
 */
data class GetFacultyQuestionResponse(
    @Json(name = "questions") val questionList: List<FacultyQuestion?>?
) : NetworkData, AppData
