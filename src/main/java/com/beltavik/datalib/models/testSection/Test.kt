package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * A test as the backend sends it. Modes, status, user state and medium stay raw strings here and
 * are parsed into enums by the mapper, which treats unknown values with its own defaults.
 */
data class Test(
    @Json(name = "id")
    val id: String?,
    @Json(name = "number")
    val number: String?,
    @Json(name = "short_code")
    val shortCode: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "test_type")
    val testType: String?,
    @Json(name = "format")
    val format: String?,
    @Json(name = "mode")
    val mode: String?,
    @Json(name = "secondary_mode")
    val secondaryMode: String?,
    @Json(name = "room")
    val room: String?,
    @Json(name = "subjects")
    val subjects: List<String>?,
    @Json(name = "syllabus")
    val syllabus: List<Syllabus?>?,
    @Json(name = "online_start_date")
    val onlineStartDate: String?,
    @Json(name = "online_end_date")
    val onlineEndDate: String?,
    @Json(name = "offline_start_date")
    val offlineStartDate: String?,
    @Json(name = "offline_end_date")
    val offlineEndDate: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "result_date_time")
    val resultDateTime: String?,
    @Json(name = "result_published")
    val resultPublished: Boolean?,
    @Json(name = "test_url")
    val testUrl: String?,
    @Json(name = "max_score")
    val maxScore: Double?,
    @Json(name = "question_count")
    val questionCount: Int?,
    @Json(name = "test_duration")
    val testDuration: Int?,
    @Json(name = "user_test_state")
    val userTestState: String?,
    @Json(name = "user_start_time")
    val userStartTime: String?,
    @Json(name = "test_medium")
    val testMedium: String?,
    @Json(name = "duration_spent_on_test")
    val durationSpentOnTest: Int?,
    @Json(name = "is_locked")
    val isLocked: Boolean?
) : AppData, NetworkData {

    // Call form of isLocked for callers written as isLocked(); the JvmName keeps it apart from
    // the property getter on the JVM, as in Either.
    @JvmName("isLockedCall")
    fun isLocked(): Boolean? = isLocked
}
