package com.beltavik.myaakashapp.dashboard.fragments.home.compose

/** Forwards the resume card click. */
internal class ResumeClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * This is a plain pass-through. The caller remembers it keyed on onClick, so a new callback
     * gets a new wrapper.
     */
    override fun invoke() = onClick()
}
