package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.calendarClasses.DayClassEventModel

/**
 * Tap on the live-class item shown to 40-80 persona users.
 */
internal class HomeLiveClassCardClick(
    val classData: DayClassEventModel,
    val onLiveClassClick: (String, DayClassEventModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Uses the same event name as HomeLiveClassItemClick. classData is passed through as is.
        onLiveClassClick("tap_home_liveclass", classData)
    }
}
