package com.beltavik.datalib.models.calendarClasses

import com.beltavik.datalib.models.testSection.Syllabus
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * A timetable event, either a lecture or a test as told by type. Lecture fields stay null on tests
 * and test fields on lectures, so everything is nullable. Enums arrive as raw strings and are
 * parsed by the mapper.
 */
data class EventClassModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "subject") val subject: String?,
    @Json(name = "faculty_name") val facultyName: String?,
    @Json(name = "coordinator_name") val coordinatorName: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "mode") val mode: String?,
    @Json(name = "class_type") val classType: String?,
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "attendance_status") val attendanceStatus: String?,
    @Json(name = "service_status") val serviceStatus: String?,
    @Json(name = "streaming_url") val streamingUrl: String?,
    @Json(name = "allow_join") val allowJoin: Boolean?,
    @Json(name = "is_supplementary_batch") val isSupplementaryBatch: Boolean?,
    @Json(name = "is_all_day_event") val isAllDayEvent: Boolean?,
    @Json(name = "test_id") val testId: String?,
    @Json(name = "test_type") val testType: String?,
    @Json(name = "number") val number: String?,
    @Json(name = "short_code") val shortCode: String?,
    @Json(name = "format") val format: String?,
    @Json(name = "secondary_mode") val secondaryMode: String?,
    @Json(name = "room") val room: String?,
    @Json(name = "subjects") val subjects: List<String>?,
    @Json(name = "syllabus") val syllabus: List<Syllabus?>?,
    @Json(name = "online_start_date") val onlineStartDate: String?,
    @Json(name = "online_end_date") val onlineEndDate: String?,
    @Json(name = "offline_start_date") val offlineStartDate: String?,
    @Json(name = "offline_end_date") val offlineEndDate: String?,
    @Json(name = "result_date_time") val resultDateTime: String?,
    @Json(name = "result_published") val resultPublished: Boolean?,
    @Json(name = "test_url") val testUrl: String?,
    @Json(name = "user_test_state") val userTestState: String?,
    @Json(name = "user_start_time") val userStartTime: String?,
    @Json(name = "test_medium") val testMedium: String?,
    @Json(name = "duration_spent_on_test") val durationSpentOnTest: Int?
) : NetworkData
