package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.UpcomingClassesItem

/**
 * Draws one class card in the row; an event without classData draws nothing.
 */
class UpcomingClassesItemContent(
    constructorChanged: Int,
    val classEvents: List<CalendarEventModelLocal>,
    val onClassClick: (String, DayClassEventModel) -> Unit
) {
    /** The item of an items(count) call over classEvents, hence the index. */
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        val classData = classEvents[p2].classData
        if (classData != null) {
            // A new handler is built only when onClassClick changed.
            val onItemClick = remember(onClassClick) { UpcomingClassClick(onClassClick) }
            UpcomingClassesItem(classData, onItemClick)
        }
    }
}
