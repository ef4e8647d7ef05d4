package com.beltavik.datalib.models.calendarClasses

/**
 * State of the issue a student raised about a class; NOT_CREATED when no ticket exists.
 */
enum class ReportIssueStatus {
    NOT_CREATED,
    IN_PROGRESS,
    RESOLVED
}
