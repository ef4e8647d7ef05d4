/*
 * Distinguishes only whether a class is held online or offline.
 */
package com.beltavik.datalib.models.calendarClasses

enum class ClassMode {
    ONLINE,
    OFFLINE
}
