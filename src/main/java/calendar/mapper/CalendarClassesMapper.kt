/*
 * Turns a nullable list of per-day calendar payloads into a ClassesListResponseLocal with one
 * entry per dated day. buildResponse sorts each event by its type string. A "lecture" becomes a
 * DayClassEventModel with status enums, display strings and subject styling. A "test" becomes
 * TestLocalData through buildTestData and goes either to the day's all-day list or to its timed
 * list next to lectures. toDecimalHours turns ISO timestamps into fractional clock hours used as
 * start and end positions. TimeFormatter separately renders epoch seconds as IST clock text, and
 * no call depends on another having run first.
 */
package calendar.mapper

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.CalendarEventType
import com.beltavik.datalib.models.calendarClasses.ClassEventStatus
import com.beltavik.datalib.models.calendarClasses.ClassMode
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.beltavik.datalib.models.calendarClasses.ClassesOfDayModel
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.calendarClasses.EventClassModel
import com.beltavik.datalib.models.calendarClasses.ReportIssueStatus
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.datalib.models.testSection.TestModeLocal
import com.beltavik.datalib.models.testSection.TestUserState
import com.drarorex.core.extensions.toDisplayText
import app.core.format.DateFormatUtils
import com.beltavik.myaakashapp.R.drawable as IconResources
import app.subject.SubjectColors
import testlist.TestListPaginationMapper
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object CalendarClassesMapper {

    /**
     * Builds one ClassesListByDayLocal per input day that has at least one event and a non-null
     * date, keeping input order. A null list, or one whose days are all empty, yields a response
     * with an empty eventList.
     */
    fun buildResponse(list: List<ClassesOfDayModel?>?): ClassesListResponseLocal {
        val calendarEvents = ArrayList<ClassesListByDayLocal>()
        // Null days are tolerated here and end up skipped, because their events fall back to an
        // empty list.
        list?.toList()?.forEach { day ->
            val events = day?.events?.toList() ?: listOf()
            if (events.isEmpty().not()) {
                val calendarClasses = ArrayList<CalendarEventModelLocal>()
                val calendarTests = ArrayList<CalendarEventModelLocal>()
                // Each event lands in exactly one of the two lists or is dropped. Null events and
                // events whose type is neither "lecture" nor "test" match no branch and are
                // silently ignored.
                events.forEach {
                    if (it?.type == "lecture") {
                        // A null or unrecognised attendance value counts as AWAITED, not ABSENT.
                        val attendanceStatus = when (it.attendanceStatus) {
                            "present" -> ClassEventStatus.PRESENT
                            "absent" -> ClassEventStatus.ABSENT
                            else -> ClassEventStatus.AWAITED
                        }
                        // Any status other than "upcoming" or "live", including null, is treated
                        // as COMPLETED.
                        val classEventStatus = when (it.status) {
                            "upcoming" -> ClassEventStatus.UPCOMING
                            "live" -> ClassEventStatus.LIVE
                            else -> ClassEventStatus.COMPLETED
                        }
                        // Four backend states collapse into IN_PROGRESS. Anything else, including
                        // null, means no report exists yet.
                        val reportIssueStatus = when (it.serviceStatus) {
                            "merged", "in_progress", "open", "input_required" -> ReportIssueStatus.IN_PROGRESS
                            "resolved" -> ReportIssueStatus.RESOLVED
                            else -> ReportIssueStatus.NOT_CREATED
                        }
                        // Both null and unknown modes fall back to ONLINE, so OFFLINE is only
                        // produced by an exact "offline".
                        val classMode = when (it.mode) {
                            "online" -> ClassMode.ONLINE
                            "offline" -> ClassMode.OFFLINE
                            else -> ClassMode.ONLINE
                        }
                        // Matching is exact and case-sensitive, so for example "Doubt Class" falls
                        // through to LECTURE.
                        val classType = when (it.classType) {
                            "orientation" -> ClassType.ORIENTATION
                            "doubt class" -> ClassType.DOUBT
                            "extra class" -> ClassType.EXTRA
                            "ptm" -> ClassType.PTM
                            else -> ClassType.LECTURE
                        }

                        // The top-level start and end hours and classData's endTime all come from
                        // toDecimalHours, so an unparseable timestamp places the event at hour
                        // 0.0. classProgress is seeded with the start hour.
                        val calendarEventModel = CalendarEventModelLocal(
                            calendarType = CalendarEventType.LECTURE,
                            startTime = toDecimalHours(it.startTime),
                            endTime = toDecimalHours(it.endTime),
                            startDateTime = it.startTime,
                            endDateTime = it.endTime,
                            classData = DayClassEventModel(
                                attendanceStatus = attendanceStatus,
                                endTime = toDecimalHours(it.endTime),
                                facultyName = it.facultyName,
                                coordinatorName = it.coordinatorName,
                                location = it.location,
                                classProgress = toDecimalHours(it.startTime),
                                status = classEventStatus,
                                streamingUrl = it.streamingUrl,
                                subject = it.subject?.toDisplayText(),
                                eventType = it.type,
                                time = DateFormatUtils.formatTimeRange(it.startTime, it.endTime),
                                startTimeDisplay = DateFormatUtils.formatTimeFromIso(it.startTime),
                                endTimeDisplay = DateFormatUtils.formatTimeFromIso(it.endTime),
                                dateForUpcomingClass = buildString {
                                    // The upcoming-class label is left empty when the start time
                                    // is null or fails to parse.
                                    val startTime = it.startTime
                                    if (startTime != null) {
                                        try {
                                            val date = DateFormatUtils.isoOffsetFormat.parse(startTime)
                                            if (date != null) {
                                                // The pattern gives a weekday followed by a comma,
                                                // the two-digit day, and the short month with an
                                                // apostrophe before the two-digit year, separated by
                                                // spaces.
                                                val dateFormat = SimpleDateFormat(
                                                    "EEEE, dd MMM''yy", Locale.getDefault()
                                                )
                                                val formattedDate = dateFormat.format(date)
                                                val suffix = DateFormatUtils.ordinalSuffix(date)
                                                // Splitting on spaces puts the day number at index
                                                // 1, so the ordinal suffix from ordinalSuffix is
                                                // glued onto it. Each part is then re-appended with
                                                // a trailing space, which the trim after buildString
                                                // removes.
                                                val parts = formattedDate.split(" ").toMutableList()
                                                parts[1] = parts[1] + suffix
                                                for (part in parts) {
                                                    append("$part ")
                                                } // Add a space between words
                                            }
                                        } catch (e: Exception) {
                                            // Parse failures are only logged, leaving whatever was
                                            // appended so far, normally nothing.
                                            e.printStackTrace()
                                        }
                                    }
                                }.trim(),
                                colorSubject = (SubjectColors.darkColors[it.subject?.lowercase()]
                                    ?: "#33C0F7"),
                                id = it.id,
                                reportIssueStatus = reportIssueStatus,
                                eventDate = day?.date,
                                classMode = classMode,
                                classStartTimeMillis = it.startTime?.let { startTime ->
                                    DateFormatUtils.parseDateToMillis(startTime)
                                },
                                allowJoin = it.allowJoin,
                                classDate = DateFormatUtils.formatDayMonthYear(it.startTime),
                                subjectIcon = SubjectColors.subjectIcons[it.subject?.lowercase()]
                                    ?: IconResources.ic_default_subject,
                                cardColor = SubjectColors.lightColors[it.subject?.lowercase()] ?: "#E0F6FF",
                                subjectGradient = SubjectColors.gradientColors[it.subject?.lowercase()]
                                    ?: listOf("#33C0F7", "#33C0F7"),
                                classType = classType,
                                isSupplementary = it.isSupplementaryBatch ?: false,
                                lectureClassId = it.id
                            )
                        )
                        calendarClasses.add(calendarEventModel)
                    } else if (it?.type == "test") {
                        // Only an explicit true makes a test an all-day event. A null flag is
                        // treated as a timed test.
                        if (it.isAllDayEvent == true) {
                            calendarTests.add(
                                CalendarEventModelLocal(
                                    calendarType = CalendarEventType.TEST,
                                    startTime = toDecimalHours(it.startTime),
                                    endTime = toDecimalHours(it.endTime),
                                    startDateTime = it.startTime,
                                    endDateTime = it.endTime,
                                    testData = buildTestData(it)
                                )
                            )
                        } else {
                            // Timed tests share the timed list with lectures and carry testData
                            // instead of classData.
                            calendarClasses.add(
                                CalendarEventModelLocal(
                                    calendarType = CalendarEventType.TEST,
                                    startTime = toDecimalHours(it.startTime),
                                    endTime = toDecimalHours(it.endTime),
                                    startDateTime = it.startTime,
                                    endDateTime = it.endTime,
                                    testData = buildTestData(it)
                                )
                            )
                        }
                    }
                }
                // A day without a date is dropped even when it produced mapped events.
                day?.date?.let {
                    val classByDay = ClassesListByDayLocal(
                        date = it,
                        eventList = calendarClasses,
                        allDayEvents = calendarTests
                    )
                    calendarEvents.add(classByDay)
                }
            }
        }
        return ClassesListResponseLocal(eventList = calendarEvents)
    }

    /**
     * Every date field is rendered with the same "dd MMM''yy" pattern and every time field with
     * "hh:mm a", both through formatDateWithPattern. The start and end variants are read from the
     * same offline or online source fields.
     */
    fun buildTestData(event: EventClassModel): TestLocalData {
        return TestLocalData(
            offlineEndDate = DateFormatUtils.formatDateWithPattern(event.offlineEndDate, "dd MMM''yy"),
            offlineStartDate = DateFormatUtils.formatDateWithPattern(event.offlineStartDate, "dd MMM''yy"),
            onlineEndDate = DateFormatUtils.formatDateWithPattern(event.onlineEndDate, "dd MMM''yy"),
            onlineStartDate = DateFormatUtils.formatDateWithPattern(event.onlineStartDate, "dd MMM''yy"),
            format = event.format,
            id = event.testId,
            mode = TestListPaginationMapper.TestMappingHelpers.parseTestMode(event.mode),
            secondaryMode = if (event.secondaryMode == "Online") {
                // secondaryMode needs an exact "Online" or "Offline". Any other value, such as
                // "online", falls back to parsing the primary mode.
                TestModeLocal.ONLINE
            } else if (event.secondaryMode == "Offline") {
                TestModeLocal.OFFLINE
            } else TestListPaginationMapper.TestMappingHelpers.parseTestMode(event.mode),
            number = event.number,
            resultDateTime = DateFormatUtils.formatDateWithPattern(event.resultDateTime, "dd MMM''yy"),
            room = event.room,
            shortCode = event.shortCode,
            status = TestListPaginationMapper.TestMappingHelpers.parseTestType(event.status),
            subjects = TestListPaginationMapper.TestMappingHelpers.joinSubjects(event.subjects),
            syllabus = event.syllabus,
            offlineTestDate = "${DateFormatUtils.formatDateWithPattern(event.offlineStartDate, "dd MMM''yy")} - " +
                DateFormatUtils.formatDateWithPattern(event.offlineEndDate, "dd MMM''yy"),
            onlineTestDate = "${DateFormatUtils.formatDateWithPattern(event.onlineStartDate, "dd MMM''yy")} - " +
                DateFormatUtils.formatDateWithPattern(event.onlineEndDate, "dd MMM''yy"),
            testType = event.testType,
            resultPublished = event.resultPublished,
            offlineStartTime = DateFormatUtils.formatDateWithPattern(event.offlineStartDate, "hh:mm a"),
            offlineEndTime = DateFormatUtils.formatDateWithPattern(event.offlineEndDate, "hh:mm a"),
            onlineStartTime = DateFormatUtils.formatDateWithPattern(event.onlineStartDate, "hh:mm a"),
            onlineEndTime = DateFormatUtils.formatDateWithPattern(event.onlineEndDate, "hh:mm a"),
            testUrl = event.testUrl,
            isAllDayEvent = event.isAllDayEvent,
            userTestState = when (event.userTestState?.lowercase()) {
                // Matching is case-insensitive against the enum names, so "not_started" or
                // "NOT_STARTED" both map to NOT_STARTED. Null or unknown values default to
                // IN_PROGRESS.
                TestUserState.IN_PROGRESS.name.lowercase() -> TestUserState.IN_PROGRESS
                TestUserState.NOT_STARTED.name.lowercase() -> TestUserState.NOT_STARTED
                TestUserState.COMPLETED.name.lowercase() -> TestUserState.COMPLETED
                else -> TestUserState.IN_PROGRESS
            },
            userStartTime = event.userStartTime,
            testMedium = when (event.testMedium?.lowercase()) {
                // Unknown or null media default to TRIBYTE.
                TestMedium.TEST_PLATFORM.name.lowercase() -> TestMedium.TEST_PLATFORM
                TestMedium.TRIBYTE.name.lowercase() -> TestMedium.TRIBYTE
                else -> TestMedium.TRIBYTE
            },
            durationSpentOnTest = event.durationSpentOnTest,
            resultPublishedInText = null,
            isUpcomingTest = null
        )
    }

    /**
     * Converts an ISO timestamp to the clock hour as a fraction. A local time of 09:45 gives 45 /
     * 6 * 10 = 75, then 75 / 100 = 0.75, so the result is 9.75. Null input, or input that fails to
     * parse, returns 0.0.
     */
    fun toDecimalHours(time: String?): Double {
        var localTime = ""
        if (time != null) {
            try {
                // The pattern requires seconds and a trailing zone offset. Input that does not
                // match throws and is only logged.
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                    .parse(time)
                // The HH:mm output follows the formatter's default time zone, so the hour is the
                // device-local hour rather than the offset written in the input.
                val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                localTime = if (date != null) {
                    format.format(date)
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (localTime != "") {
            var doubleTime = 0.00
            val timeArray = localTime.split(":")
            // After the split, index 0 is the hour and index 1 is the minute, both always present
            // because the string came from the HH:mm formatter.
            var minute = timeArray[1].toDouble()
            // Minutes become a fraction of an hour, e.g. 30 -> 0.5
            if (minute != 0.0)
                // Dividing by 6 and multiplying by 10 scales 0..59 minutes onto 0..98.33
                // hundredths. The zero check skips a computation that would give 0 anyway.
                minute = minute / 6 * 10
            minute /= 100
            doubleTime = timeArray[0].toDouble() + minute
            return doubleTime
        }
        return 0.00
    }

    object TimeFormatter {
        /**
         * Renders epoch seconds as 12-hour IST clock text, so an input of 0 gives "05:30 AM". Null
         * input and any formatting exception both return "-".
         */
        fun format2(epochSeconds: Long?): String {
            return try {
                epochSeconds?.let {
                    // The zone is resolved through the JDK short-id map, so the result does not
                    // depend on the device's time zone.
                    val formatter = DateTimeFormatter.ofPattern("hh:mm a")
                        .withZone(ZoneId.of(ZoneId.SHORT_IDS["IST"])) // Convert to IST
                    formatter.format(Instant.ofEpochSecond(it))
                } ?: "-"
            } catch (e: Exception) {
                "-"
            }
        }
    }

}
