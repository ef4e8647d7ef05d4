/*
 * Turns the dashboard's class schedule into one day's event list. process fetches lectures from
 * the repository and maps each non-null lecture into a lecture-type CalendarEventModelLocal. Its
 * display fields come from TimeFormatter and the SubjectColors tables, and the list is wrapped in
 * a ClassesListByDayLocal. The request filter sets one status for every lecture in a call, and
 * failures are passed through as Either.Error.
 */
package com.beltavik.datalib.useCases.dashboard

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.CalendarEventType
import com.beltavik.datalib.models.calendarClasses.ClassEventStatus
import com.beltavik.datalib.models.calendarClasses.ClassMode
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.dashboard.ClassScheduleRequest
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.extensions.toDisplayText
import dashboardrepo.DashboardRepository
import calendar.mapper.CalendarClassesMapper.TimeFormatter
import com.beltavik.myaakashapp.R.drawable as IconResources
import app.subject.SubjectColors
import usecase.AppDataProcessor
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ClassScheduleUseCase(repo: DashboardRepoImpl): AppDataProcessor<ClassScheduleRequest, Either<ClassesListByDayLocal, Failure>>() {
    private val repository: DashboardRepository = repo

    override suspend fun process(request: ClassScheduleRequest): Either<ClassesListByDayLocal, Failure> {
        val res = repository.fetchClassSchedule(request)
        return if (res.isSuccess) {
            val lectures = res.success?.lectures
            // The filter is read once, so every lecture in a call gets the same status: "upcoming"
            // maps to UPCOMING, "live" maps to LIVE, and any other value, null included, maps to
            // COMPLETED.
            val filter = request.filter
            val result = mutableListOf<CalendarEventModelLocal>()
            // Null entries are dropped, and a null lecture list yields an empty eventList. For
            // each lecture, a non-numeric id becomes null in both id and lectureClassId, and any
            // mode other than "offline" counts as ONLINE. allowJoin is true only for a non-blank
            // joining link. Subject lookups use the lower-cased name and fall back to fixed
            // default colours and icon when the name is missing or not in a table.
            lectures?.filterNotNull()?.forEach { lecture ->
                val startTime = TimeFormatter.format2(lecture.startTime)
                val endTime = TimeFormatter.format2(lecture.endTime)
                // The combined label is the two formatted times joined by " - ", so it shows
                // whatever format2 returns for each bound, including for a null time.
                val timingText = "${TimeFormatter.format2(lecture.startTime ?: null)} - ${TimeFormatter.format2(lecture.endTime ?: null)}"
                // The outer timestamps and time strings are fixed at zero and empty; the usable
                // times are only in classData.
                result.add(
                    CalendarEventModelLocal(
                        calendarType = CalendarEventType.LECTURE,
                        startTime = 0.0,
                        endTime = 0.0,
                        startDateTime = "",
                        endDateTime = "",
                        classData = DayClassEventModel(
                            id = lecture.id?.toLongOrNull(),
                            status =  when (filter) {
                                "upcoming" -> ClassEventStatus.UPCOMING
                                "live" -> ClassEventStatus.LIVE
                                else -> ClassEventStatus.COMPLETED
                            },
                            streamingUrl = lecture.joiningLink,
                            subject = lecture.subjectName?.toDisplayText(),
                            time = timingText,
                            startTimeDisplay = startTime,
                            endTimeDisplay = endTime,
                            topic = lecture.topics?.joinToString(", "),
                            colorSubject = SubjectColors.darkColors[lecture.subjectName?.lowercase()] ?: "#33C0F7",
                            classMode = when (lecture.mode?: null) {
                                "online" -> ClassMode.ONLINE
                                "offline" -> ClassMode.OFFLINE
                                else -> ClassMode.ONLINE
                            },
                            allowJoin = !lecture.joiningLink.isNullOrBlank(),
                            classDate = lecture.startTime?.let { timestamp ->
                            try {
                                // startTime is read as epoch seconds and printed in the zone that
                                // ZoneId.SHORT_IDS maps "IST" to, Asia/Kolkata; for example, 0
                                // becomes "01 Jan 1970". A null startTime or any formatting
                                // exception gives "-".
                                DateTimeFormatter
                                    .ofPattern("dd MMM yyyy")
                                    .withZone(
                                        ZoneId.of(
                                            ZoneId.SHORT_IDS.get("IST"),
                                        ),
                                    )
                                    .format(Instant.ofEpochSecond(timestamp.toLong()))
                            } catch (e: Exception) {
                                "-"
                            }
                        } ?: "-",
                            subjectIcon = SubjectColors.subjectIcons[lecture.subjectName?.lowercase()] ?: IconResources.ic_default_subject,
                            cardColor = SubjectColors.lightColors[lecture.subjectName?.lowercase()] ?: "#E0F6FF",
                            subjectGradient = SubjectColors.gradientColors[lecture.subjectName?.lowercase()] ?: listOf("#33C0F7", "#33C0F7"),
                            classType = ClassType.LECTURE,
                            lectureClassId = lecture.id?.toLongOrNull(),
                            source = lecture.source
                        ), testData = null,
                    ),
                )
            }
            // All lectures go into eventList. allDayEvents is always empty and date is blank.
            Either.Success(
                ClassesListByDayLocal(date = "", eventList = result, allDayEvents = emptyList()),
            )
        } else {
            // A failed fetch must carry an error; a null error here throws instead of producing an
            // Either.Error.
            Either.Error(res.error!!)
        }
    }
}
