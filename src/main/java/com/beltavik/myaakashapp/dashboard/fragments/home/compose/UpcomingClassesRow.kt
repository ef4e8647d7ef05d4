package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import kotlin.jvm.internal.Lambda
import q0.s_2

/**
 * Adds one list entry per class event. Each index goes through UpcomingClassesKeyProvider, and
 * UpcomingClassesItemContent draws the entry.
 */
internal class UpcomingClassesRow(
    val changed: Int,
    val classEvents: List<CalendarEventModelLocal>,
    val onClassClick: (String, DayClassEventModel) -> Unit
) : Lambda<Unit>(1), Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
        p1.a(
            classEvents.size,
            null,
            UpcomingClassesItems(classEvents, UpcomingClassesKeyProvider),
            ComposableLambdaImpl(
                -632812321,
                UpcomingClassesItemContent(changed, classEvents, onClassClick),
                true
            )
        )
    }
}
