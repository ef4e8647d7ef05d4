package com.beltavik.datalib.models.calendarClasses

import android.os.Parcelable
import com.drarorex.core.base.models.LocalData
import kotlinx.parcelize.Parcelize

/**
 * A class ready for display, sent between screens as a Parcelable. Everything but subjectIcon has
 * a default, since the timetable and the class schedule each fill a different subset.
 * reportIssueStatus is a var so a returned issue report can update the shown class in place.
 */
@Parcelize
data class DayClassEventModel(
    val id: Long? = null,
    val status: ClassEventStatus? = null,
    val attendanceStatus: ClassEventStatus? = null,
    val classType: ClassType? = null,
    val classMode: ClassMode? = null,
    val subject: String? = null,
    val subjectIcon: Int,
    val colorSubject: String? = null,
    val cardColor: String? = null,
    val subjectGradient: List<String>? = null,
    val time: String? = null,
    val startTimeDisplay: String? = null,
    val endTimeDisplay: String? = null,
    val classDate: String? = null,
    val dateForUpcomingClass: String? = null,
    val eventDate: String? = null,
    val facultyName: String? = null,
    val coordinatorName: String? = null,
    val location: String? = null,
    val topic: String? = null,
    val streamingUrl: String? = null,
    val allowJoin: Boolean? = null,
    val isSupplementary: Boolean = false,
    val source: String? = null,
    var reportIssueStatus: ReportIssueStatus? = null,
    // Set by the timetable mapper: start and end as decimal hours, the raw event type, the start
    // in epoch millis and the lecture id.
    val classProgress: Double? = null,
    val endTime: Double? = null,
    val eventType: String? = null,
    val classStartTimeMillis: Long? = null,
    val lectureClassId: Long? = null
) : LocalData, Parcelable
