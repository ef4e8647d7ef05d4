package com.beltavik.datalib.models.calendarClasses

import com.beltavik.datalib.models.testSection.Syllabus
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * A timetable event, either a lecture or a test as told by type. Lecture fields stay null on tests
 * and test fields on lectures, so everything is nullable. Enums arrive as raw strings and are
 * parsed by the mapper.
 */
data class EventClassModel(
    @f_2(name = "id") val id: Long?,
    @f_2(name = "type") val type: String?,
    @f_2(name = "subject") val subject: String?,
    @f_2(name = "faculty_name") val facultyName: String?,
    @f_2(name = "coordinator_name") val coordinatorName: String?,
    @f_2(name = "location") val location: String?,
    @f_2(name = "mode") val mode: String?,
    @f_2(name = "class_type") val classType: String?,
    @f_2(name = "start_time") val startTime: String?,
    @f_2(name = "end_time") val endTime: String?,
    @f_2(name = "status") val status: String?,
    @f_2(name = "attendance_status") val attendanceStatus: String?,
    @f_2(name = "service_status") val serviceStatus: String?,
    @f_2(name = "streaming_url") val streamingUrl: String?,
    @f_2(name = "allow_join") val allowJoin: Boolean?,
    @f_2(name = "is_supplementary_batch") val isSupplementaryBatch: Boolean?,
    @f_2(name = "is_all_day_event") val isAllDayEvent: Boolean?,
    @f_2(name = "test_id") val testId: String?,
    @f_2(name = "test_type") val testType: String?,
    @f_2(name = "number") val number: String?,
    @f_2(name = "short_code") val shortCode: String?,
    @f_2(name = "format") val format: String?,
    @f_2(name = "secondary_mode") val secondaryMode: String?,
    @f_2(name = "room") val room: String?,
    @f_2(name = "subjects") val subjects: List<String>?,
    @f_2(name = "syllabus") val syllabus: List<Syllabus?>?,
    @f_2(name = "online_start_date") val onlineStartDate: String?,
    @f_2(name = "online_end_date") val onlineEndDate: String?,
    @f_2(name = "offline_start_date") val offlineStartDate: String?,
    @f_2(name = "offline_end_date") val offlineEndDate: String?,
    @f_2(name = "result_date_time") val resultDateTime: String?,
    @f_2(name = "result_published") val resultPublished: Boolean?,
    @f_2(name = "test_url") val testUrl: String?,
    @f_2(name = "user_test_state") val userTestState: String?,
    @f_2(name = "user_start_time") val userStartTime: String?,
    @f_2(name = "test_medium") val testMedium: String?,
    @f_2(name = "duration_spent_on_test") val durationSpentOnTest: Int?
) : NetworkData
