package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import kotlin.jvm.internal.Lambda

/**
 * Passes the event at index to keyProvider; index must lie in 0 until items.size.
 */
class UpcomingClassesItems(
    val items: List<CalendarEventModelLocal>,
    val keyProvider: Function1<CalendarEventModelLocal, Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return keyProvider.invoke(items[index])
    }
}
