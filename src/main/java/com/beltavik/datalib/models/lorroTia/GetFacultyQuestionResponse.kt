package com.beltavik.datalib.models.lorroTia

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * The feedback questions. Submit replies reuse this type and carry no questions.
 */
data class GetFacultyQuestionResponse(
    @f_2(name = "questions") val questionList: List<FacultyQuestion?>?
) : NetworkData, AppData
