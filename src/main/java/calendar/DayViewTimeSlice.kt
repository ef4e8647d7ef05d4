package calendar

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayViewTimeModel
import com.beltavik.datalib.models.calendarClasses.TimeLineHour
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The 24 hour rows of a day, midnight first.
 */
val timeLineHours: List<TimeLineHour> = (0 until 24).map { hour ->
    val shown = if (hour % 12 == 0) 12 else hour % 12
    TimeLineHour(hour, "$shown ${if (hour < 12) "AM" else "PM"}")
}

/**
 * The rows from the hour the first event starts in through the hour the last event ends in.
 * Times are decimal hours, as the calendar mapper gives them (9.5 is 09:30).
 */
fun findVisibleTimeSlice(first: CalendarEventModelLocal, last: CalendarEventModelLocal): DayViewTimeModel {
    val startHour = floor(first.startTime).toInt().coerceIn(0, timeLineHours.size - 1)
    // An event ending on the hour needs no row for the hour after it.
    val endHour = (ceil(maxOf(last.endTime, first.endTime)).toInt() - 1).coerceIn(startHour, timeLineHours.size - 1)
    return DayViewTimeModel(
        firstOffset = startHour.toDouble(),
        visibleTmeList = timeLineHours.subList(startHour, endHour + 1)
    )
}
