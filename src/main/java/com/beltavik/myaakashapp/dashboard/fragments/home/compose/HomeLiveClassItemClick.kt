/*
 * Reports a tap on a live-class item by passing the fixed name "tap_home_liveclass" and the class
 * data to the callback.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.DayClassEventModel

/**
 * The (non-40-80) live-class item tap.
 */
internal class HomeLiveClassItemClick(
    val classData: DayClassEventModel,
    val onLiveClassClick: (String, DayClassEventModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        onLiveClassClick("tap_home_liveclass", classData)
    }
}
