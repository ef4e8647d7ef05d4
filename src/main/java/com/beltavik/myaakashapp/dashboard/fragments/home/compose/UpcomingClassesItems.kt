/*
 * Maps a list index to keyProvider applied to the class event at that index. An index outside
 * items throws from List.get.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal

class UpcomingClassesItems(
    val items: List<CalendarEventModelLocal>,
    val keyProvider: Function1<CalendarEventModelLocal, Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return keyProvider.invoke(items[index])
    }
}
