package app.calendar

import androidx.compose.ui.unit.Dp
import app.core.format.DateFormatUtils
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.TimeLineHour
import java.util.Calendar
import java.util.Date

/**
 * Geometry of the timetable's day view. Times are hours of the day (9.5 is 9:30); each hour row
 * (ClassTime) is [HOUR_HEIGHT] dp tall, so an event's top and height are its offsets from the first
 * shown hour times that. Classes that overlap in time share the row's width side by side.
 */
object DayViewLayout {

    const val HOUR_HEIGHT = 101.0

    val timeLineHours: List<TimeLineHour> get() = calendar.timeLineHours

    /**
     * The red now-line: shown only on today's page while the current time falls inside the shown
     * hours, which run to the end of the day's last event.
     */
    fun buildCurrentTimeInfo(
        local: ClassesListByDayLocal,
        timeLineList: List<TimeLineHour>,
        lastEvent: CalendarEventModelLocal
    ): CurrentTimeIndicator {
        if (timeLineList.isEmpty()) return CurrentTimeIndicator(0.0, false)
        val now = Calendar.getInstance()
        val nowHours = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0
        val firstHour = timeLineList.first().hour.toDouble()
        val endHour = maxOf(timeLineList.last().hour + 1.0, lastEvent.endTime)
        val isToday = local.date == DateFormatUtils.formatDateDdMmYyyy(Date())
        val show = isToday && nowHours >= firstHour && nowHours <= endHour
        return CurrentTimeIndicator((nowHours - firstHour) * HOUR_HEIGHT, show)
    }

    /**
     * Each class's share of the width: 1 / the number of classes in its overlap group, so two
     * classes at the same time get 0.5 each. Keyed by class id; events without a class get none.
     */
    fun computeColumnWeights(events: List<CalendarEventModelLocal>): Map<Long, Float> {
        val weights = LinkedHashMap<Long, Float>()
        overlapGroups(events).forEach { group ->
            val columns = columnsOf(group)
            group.forEach { event ->
                event.classData?.id?.let { weights[it] = 1f / columns.size }
            }
        }
        return weights
    }

    /**
     * How far from the left each class starts: the widths of the columns before its own within its
     * overlap group. The first column starts at 0.
     */
    fun layoutColumnOffsets(
        events: List<CalendarEventModelLocal>,
        widths: Map<Long, Dp>,
        availableWidth: Dp
    ): Map<Long, Dp> {
        val offsets = LinkedHashMap<Long, Dp>()
        overlapGroups(events).forEach { group ->
            columnsOf(group).forEachIndexed { column, columnEvents ->
                columnEvents.forEach { event ->
                    val id = event.classData?.id ?: return@forEach
                    val offset = (widths[id] ?: (availableWidth / columnsOf(group).size)) * column
                    offsets[id] = minOf(offset, availableWidth)
                }
            }
        }
        return offsets
    }

    /** The event's card height and its distance from the top of the first shown hour, in dp. */
    fun computeEventBox(event: CalendarEventModelLocal, eventIndex: Int, timeLineStartTime: Double): ClassData {
        val height = (event.endTime - event.startTime).coerceAtLeast(0.0) * HOUR_HEIGHT
        val top = (event.startTime - timeLineStartTime).coerceAtLeast(0.0) * HOUR_HEIGHT
        return ClassData(height, top)
    }

    // Runs of events (in start order) whose times chain-overlap.
    private fun overlapGroups(events: List<CalendarEventModelLocal>): List<List<CalendarEventModelLocal>> {
        val groups = ArrayList<MutableList<CalendarEventModelLocal>>()
        var groupEnd = Double.NEGATIVE_INFINITY
        events.sortedBy { it.startTime }.forEach { event ->
            if (groups.isEmpty() || event.startTime >= groupEnd) {
                groups.add(mutableListOf(event))
                groupEnd = event.endTime
            } else {
                groups.last().add(event)
                groupEnd = maxOf(groupEnd, event.endTime)
            }
        }
        return groups
    }

    // Within a group, each event takes the first column whose last event has ended.
    private fun columnsOf(group: List<CalendarEventModelLocal>): List<List<CalendarEventModelLocal>> {
        val columns = ArrayList<MutableList<CalendarEventModelLocal>>()
        group.forEach { event ->
            val free = columns.firstOrNull { it.last().endTime <= event.startTime }
            if (free != null) free.add(event) else columns.add(mutableListOf(event))
        }
        return columns
    }
}
