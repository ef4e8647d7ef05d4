/*
 * Maps every event, including null, to null, and HomeEventRow uses it through HomeEventItemKeyFn.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal

object HomeEventItemKey : (CalendarEventModelLocal?) -> Any? {
    override fun invoke(event: CalendarEventModelLocal?): Any? = null
}
