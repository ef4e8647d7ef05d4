package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One test result. Percentages, ranks and subject scores arrive as text; a subject the test did
 * not have is absent (null).
 */
data class TestPerformanceData(
    @f_2(name = "exam_type") val examType: String?,
    @f_2(name = "examdated") val examdated: String,
    @f_2(name = "percentage") val percentage: String?,
    @f_2(name = "average_percentage") val averagePercentage: String?,
    @f_2(name = "topper_percentage") val topperPercentage: String?,
    @f_2(name = "all_india_rank") val allIndiaRank: String?,
    @f_2(name = "center_rank") val centerRank: String?,
    @f_2(name = "state_rank") val stateRank: String?,
    @f_2(name = "biology") val biology: String?,
    @f_2(name = "botany") val botany: String?,
    @f_2(name = "chemistry") val chemistry: String?,
    @f_2(name = "english_language") val englishLanguage: String?,
    @f_2(name = "general_knowledge") val generalKnowledge: String?,
    @f_2(name = "geography") val geography: String?,
    @f_2(name = "history") val history: String?,
    @f_2(name = "maths") val maths: String?,
    @f_2(name = "mental_ability") val mentalAbility: String?,
    @f_2(name = "physics") val physics: String?,
    @f_2(name = "political_science") val politicalScience: String?,
    @f_2(name = "social_science") val socialScience: String?,
    @f_2(name = "zoology") val zoology: String?,
    @f_2(name = "economics") val economics: String?
) : NetworkData, AppData
