/*
 * Adapts a per-event function into a per-index one by looking up items[index]. An index outside
 * items throws.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal

class HomeEventItemKeyFn(
    val items: List<CalendarEventModelLocal>,
    val key: (CalendarEventModelLocal?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
