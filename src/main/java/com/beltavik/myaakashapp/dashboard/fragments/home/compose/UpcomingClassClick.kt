/*
 * Adapts a per-class click into onEvent, tagging each click with the fixed event name
 * "tap_home_upcomingclass".
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.DayClassEventModel

internal class UpcomingClassClick(
    val onEvent: (String, DayClassEventModel) -> Unit
) : Function1<DayClassEventModel, Unit> {
    override fun invoke(p1: DayClassEventModel) {
        onEvent.invoke("tap_home_upcomingclass", p1)
    }
}
