package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import kotlin.jvm.internal.Lambda

/**
 * Returns null for every event, so no event is told apart from another.
 */
object UpcomingClassesKeyProvider : Lambda<Any?>(1), Function1<CalendarEventModelLocal, Any?> {
    override fun invoke(p1: CalendarEventModelLocal): Any? = null
}
