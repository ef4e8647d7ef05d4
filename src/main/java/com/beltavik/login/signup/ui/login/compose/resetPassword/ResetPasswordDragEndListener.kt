package com.beltavik.login.signup.ui.login.compose.resetPassword

import q1.h_2
import r1.e_2

/**
 * The returned listener ignores its event argument; every call passes false to state.n.
 */
internal fun resetPasswordDragEndListener(
    state: h_2
): (e_2) -> Unit =
    {
        state.n(false)
    }
