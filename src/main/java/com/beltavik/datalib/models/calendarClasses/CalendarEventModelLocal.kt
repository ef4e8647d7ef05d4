/*
 * Describes one calendar entry: its type, numeric and optional string start and end times, and an
 * optional class or test payload.
 */
package com.beltavik.datalib.models.calendarClasses

import android.os.Parcelable

import com.beltavik.datalib.models.testSection.TestLocalData
import com.drarorex.core.base.models.LocalData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type here must itself be parcelable.
 */
@Parcelize
data class CalendarEventModelLocal(
    val calendarType: CalendarEventType,
    val startTime: Double,
    val endTime: Double,
    val startDateTime: String?,
    val endDateTime: String?,
    val classData: DayClassEventModel? = null,
    val testData: TestLocalData? = null
): LocalData, Parcelable
