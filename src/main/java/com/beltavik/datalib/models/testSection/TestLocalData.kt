package com.beltavik.datalib.models.testSection

import android.os.Parcelable
import com.drarorex.core.base.models.AppData
import kotlinx.parcelize.Parcelize

/**
 * A test ready for display, with dates and times already formatted. It travels inside
 * CalendarEventModelLocal and between screens, so it and everything it holds must stay
 * Parcelable. The trailing fields default because the timetable builds tests without them.
 */
@Parcelize
data class TestLocalData(
    val offlineStartDate: String?,
    val offlineEndDate: String?,
    val onlineStartDate: String?,
    val onlineEndDate: String?,
    val format: String?,
    val id: String?,
    val mode: TestModeLocal,
    val secondaryMode: TestModeLocal,
    val number: String?,
    val resultDateTime: String?,
    val room: String?,
    val shortCode: String?,
    val status: TestTypeLocal,
    val subjects: String?,
    val syllabus: List<Syllabus?>?,
    val offlineTestDate: String?,
    val onlineTestDate: String?,
    val type: String? = null,
    val resultPublished: Boolean?,
    val offlineStartTime: String?,
    val offlineEndTime: String?,
    val onlineStartTime: String?,
    val onlineEndTime: String?,
    val testUrl: String?,
    val maxScore: Double? = null,
    val questionCount: Int? = null,
    // Minutes, as shown on the details screen.
    val testDuration: Int? = null,
    val userTestState: TestUserState,
    val userStartTime: String?,
    val testMedium: TestMedium,
    val durationSpentOnTest: Int? = null,
    // The backend's test type, sent back when asking for the test URL; type is the display label.
    val testType: String? = null,
    val isLocked: Boolean? = null,
    // Seconds (testDuration is in minutes), counted from userStartTime for a test in progress.
    val totalTestDuration: Int? = testDuration?.times(60),
    val isMockTest: Boolean = false,
    val isDiagnosticTest: Boolean = false,
    // Set by the timetable mapper only.
    val isAllDayEvent: Boolean? = null,
    val resultPublishedInText: String? = null,
    val isUpcomingTest: Boolean? = null
) : AppData, Parcelable {

    // Call forms for callers written as isX(); each JvmName keeps it apart from the property
    // getter on the JVM, as in Either.
    @JvmName("isLockedCall")
    fun isLocked(): Boolean? = isLocked

    @JvmName("isMockTestCall")
    fun isMockTest(): Boolean = isMockTest

    @JvmName("isDiagnosticTestCall")
    fun isDiagnosticTest(): Boolean = isDiagnosticTest
}
