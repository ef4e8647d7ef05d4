package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One test result. Percentages, ranks and subject scores arrive as text; a subject the test did
 * not have is absent (null).
 */
data class TestPerformanceData(
    @Json(name = "exam_type") val examType: String?,
    @Json(name = "examdated") val examdated: String,
    @Json(name = "percentage") val percentage: String?,
    @Json(name = "average_percentage") val averagePercentage: String?,
    @Json(name = "topper_percentage") val topperPercentage: String?,
    @Json(name = "all_india_rank") val allIndiaRank: String?,
    @Json(name = "center_rank") val centerRank: String?,
    @Json(name = "state_rank") val stateRank: String?,
    @Json(name = "biology") val biology: String?,
    @Json(name = "botany") val botany: String?,
    @Json(name = "chemistry") val chemistry: String?,
    @Json(name = "english_language") val englishLanguage: String?,
    @Json(name = "general_knowledge") val generalKnowledge: String?,
    @Json(name = "geography") val geography: String?,
    @Json(name = "history") val history: String?,
    @Json(name = "maths") val maths: String?,
    @Json(name = "mental_ability") val mentalAbility: String?,
    @Json(name = "physics") val physics: String?,
    @Json(name = "political_science") val politicalScience: String?,
    @Json(name = "social_science") val socialScience: String?,
    @Json(name = "zoology") val zoology: String?,
    @Json(name = "economics") val economics: String?
) : NetworkData, AppData
