/*
 * Lists the two kinds of calendar entry, a lecture or a test.
 */
package com.beltavik.datalib.models.calendarClasses

enum class CalendarEventType {
    LECTURE,
    TEST
}
