package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.compose.runtime.State as w1_2
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel

internal suspend fun resetPasswordEffect(
    onDone: () -> Unit,
    model: LoginViewModel,
    state: w1_2<Boolean>,
) {
    // Nothing happens while the flag is false; resetState runs after onDone.
    if (state.value) {
        onDone()
        model.resetState()
    }
}
