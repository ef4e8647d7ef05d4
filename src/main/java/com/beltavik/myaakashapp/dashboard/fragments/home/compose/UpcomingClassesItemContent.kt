package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.UpcomingClassesItem
import kotlin.jvm.internal.Lambda
import q0.a_2

/**
 * Draws one class card in the row; an event without classData draws nothing.
 */
class UpcomingClassesItemContent(
    constructorChanged: Int,
    val classEvents: List<CalendarEventModelLocal>,
    val onClassClick: (String, DayClassEventModel) -> Unit
) : Lambda<Unit>(4), Function4<a_2, Int, androidx.compose.runtime.a_2, Int, Unit> {
    override fun invoke(
        p1: a_2,
        p2: Int,
        p3: androidx.compose.runtime.a_2,
        p4: Int
    ) {
        var dirty = p4
        // If the caller has not yet settled p1's flag, it is compared here: 4 means changed, 2
        // means same.
        if ((p4 and 0xe) == 0) {
            dirty = (if (p3.K(p1)) 4 else 2) or p4
        }
        // The same check for the index: 32 means changed, 16 means same.
        if ((p4 and 0x70) == 0) {
            dirty = dirty or (if (p3.d(p2)) 32 else 16)
        }
        // The card is skipped only when both inputs are unchanged and p3.i() allows skipping.
        if ((dirty and 0x2db) == 146 && p3.i()) {
            p3.F()
        } else {
            val classData = classEvents[p2].classData
            if (classData != null) {
                // Remembers the click handler for as long as onClassClick is unchanged
                p3.v(1157296644)
                val onClick = onClassClick
                val invalid = p3.K(onClick)
                var onItemClick = p3.w()
                // A new handler is built only when onClassClick changed or nothing is stored yet.
                if (invalid || onItemClick == androidx.compose.runtime.a_2.a_3.a) {
                    onItemClick = UpcomingClassClick(onClick)
                    p3.p(onItemClick)
                }
                p3.J()
                UpcomingClassesItem(
                    classData,
                    onItemClick as Function1<DayClassEventModel, Unit>,
                    p3,
                    8
                )
            }
        }
    }
}
