/*
 * Enumerates the five kinds of class, from lecture through orientation.
 */
package com.beltavik.datalib.models.calendarClasses

enum class ClassType {
    LECTURE,
    EXTRA,
    DOUBT,
    PTM,
    ORIENTATION
}
