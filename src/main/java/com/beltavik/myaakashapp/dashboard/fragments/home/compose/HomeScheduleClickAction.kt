package com.beltavik.myaakashapp.dashboard.fragments.home.compose

/** Forwards the schedule card click. */
internal class HomeScheduleClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * This is a plain pass-through. The caller remembers it keyed on onClick, so a new callback
     * gets a new wrapper.
     */
    override fun invoke() = onClick()
}
