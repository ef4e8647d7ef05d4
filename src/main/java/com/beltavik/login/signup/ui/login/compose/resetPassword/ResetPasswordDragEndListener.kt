package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.compose.runtime.MutableState as h_2
import androidx.compose.ui.geometry.Offset as e_2

/**
 * The returned listener ignores its event argument; every call sets state to false.
 */
internal fun resetPasswordDragEndListener(
    state: h_2<Boolean>
): (e_2) -> Unit =
    {
        state.value = false
    }
