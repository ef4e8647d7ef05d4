package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * A test as the backend sends it. Modes, status, user state and medium stay raw strings here and
 * are parsed into enums by the mapper, which treats unknown values with its own defaults.
 */
data class Test(
    @JsonName(name = "id")
    val id: String?,
    @JsonName(name = "number")
    val number: String?,
    @JsonName(name = "short_code")
    val shortCode: String?,
    @JsonName(name = "type")
    val type: String?,
    @JsonName(name = "test_type")
    val testType: String?,
    @JsonName(name = "format")
    val format: String?,
    @JsonName(name = "mode")
    val mode: String?,
    @JsonName(name = "secondary_mode")
    val secondaryMode: String?,
    @JsonName(name = "room")
    val room: String?,
    @JsonName(name = "subjects")
    val subjects: List<String>?,
    @JsonName(name = "syllabus")
    val syllabus: List<Syllabus?>?,
    @JsonName(name = "online_start_date")
    val onlineStartDate: String?,
    @JsonName(name = "online_end_date")
    val onlineEndDate: String?,
    @JsonName(name = "offline_start_date")
    val offlineStartDate: String?,
    @JsonName(name = "offline_end_date")
    val offlineEndDate: String?,
    @JsonName(name = "status")
    val status: String?,
    @JsonName(name = "result_date_time")
    val resultDateTime: String?,
    @JsonName(name = "result_published")
    val resultPublished: Boolean?,
    @JsonName(name = "test_url")
    val testUrl: String?,
    @JsonName(name = "max_score")
    val maxScore: Double?,
    @JsonName(name = "question_count")
    val questionCount: Int?,
    @JsonName(name = "test_duration")
    val testDuration: Int?,
    @JsonName(name = "user_test_state")
    val userTestState: String?,
    @JsonName(name = "user_start_time")
    val userStartTime: String?,
    @JsonName(name = "test_medium")
    val testMedium: String?,
    @JsonName(name = "duration_spent_on_test")
    val durationSpentOnTest: Int?,
    @JsonName(name = "is_locked")
    val isLocked: Boolean?
) : AppData, NetworkData {

    // Call form of isLocked for callers written as isLocked(); the JvmName keeps it apart from
    // the property getter on the JVM, as in Either.
    @JvmName("isLockedCall")
    fun isLocked(): Boolean? = isLocked
}
