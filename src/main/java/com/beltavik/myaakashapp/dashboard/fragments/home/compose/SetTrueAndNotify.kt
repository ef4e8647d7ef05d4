package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState

/** Sets the state to true and notifies the listener. */
internal class SetTrueAndNotify(
    private val visible: MutableState<Boolean>,
    private val onChange: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The state is set before the listener runs, so the listener already sees it as true.
        visible.value = true
        onChange(true)
    }
}
