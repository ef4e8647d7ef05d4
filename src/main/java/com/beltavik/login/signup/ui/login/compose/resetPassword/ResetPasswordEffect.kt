/*
 * Calls the completion callback and then the model's resetState when the flag is true, and does
 * nothing otherwise.
 */
package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.compose.runtime.State
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel

internal suspend fun resetPasswordEffect(
    onDone: () -> Unit,
    model: LoginViewModel,
    state: State<Boolean>,
) {
    if (state.value) {
        onDone()
        model.resetState()
    }
}
