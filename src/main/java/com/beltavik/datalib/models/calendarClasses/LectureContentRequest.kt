package com.beltavik.datalib.models.calendarClasses

import com.drarorex.core.base.models.AppData

/**
 * Each id is sent as its own lectureIds query value.
 */
data class LectureContentRequest(
    val lectureIds: List<Long>,
) : AppData
