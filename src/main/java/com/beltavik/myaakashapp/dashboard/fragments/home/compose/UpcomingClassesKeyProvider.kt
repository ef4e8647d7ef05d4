/*
 * Returns null for every class event. Through UpcomingClassesItems, every item's content type is
 * therefore null.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal

object UpcomingClassesKeyProvider : Function1<CalendarEventModelLocal, Any?> {
    override fun invoke(p1: CalendarEventModelLocal): Any? = null
}
