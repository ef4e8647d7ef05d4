/*
 * Fills a LazyListScope with one item per class event and draws each through
 * UpcomingClassesItemContent.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel

internal class UpcomingClassesRow(
    val changed: Int,
    val classEvents: List<CalendarEventModelLocal>,
    val onClassClick: (String, DayClassEventModel) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // By the items(count, key, contentType) order, the null is the key, so items are keyed by
        // position, and UpcomingClassesItems supplies content types. An empty classEvents adds no
        // items.
        p1.items(
            classEvents.size,
            null,
            UpcomingClassesItems(classEvents, UpcomingClassesKeyProvider)
        ) { index -> UpcomingClassesItemContent(changed, classEvents, onClassClick)(this, index) }
    }
}
