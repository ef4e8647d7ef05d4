/*
 * Enumerates the seven statuses a class event can carry, in declaration order.
 */
package com.beltavik.datalib.models.calendarClasses

enum class ClassEventStatus {
    ABSENT,
    PRESENT,
    UPCOMING,
    AWAITED,
    LIVE,
    COMPLETED,
    DOUBT
}
