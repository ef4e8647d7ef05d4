package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The returned listener ignores its event argument; every call sets state to false.
 */
internal fun resetPasswordDragEndListener(
    state: MutableState<Boolean>
): (Offset) -> Unit =
    {
        state.value = false
    }
