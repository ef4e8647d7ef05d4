package com.beltavik.datalib.repositories.calendarClasses

import timetable.TimeTableApi

/**
 * Gives the calendar repository the timetable API.
 */
class CalendarClassesDataSource(val service: TimeTableApi)
