package com.beltavik.datalib.models.calendarClasses

/**
 * The hour rows a day view shows. firstOffset is the hour of the first row, so an event's
 * position is its start time minus firstOffset rows.
 */
data class DayViewTimeModel(
    val firstOffset: Double,
    val visibleTmeList: List<TimeLineHour>
) {
    val timeLineList: List<TimeLineHour>
        get() = visibleTmeList

    // The hour the day view's first row stands for; event tops are measured from it.
    val timeLineStartTime: Double
        get() = firstOffset
}

/**
 * One hour row of the day view: hour is 0 to 23, timeShow its label (for example "9 AM").
 */
data class TimeLineHour(
    val hour: Int,
    val timeShow: String
)
