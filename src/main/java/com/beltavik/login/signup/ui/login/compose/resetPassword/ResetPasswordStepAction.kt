/*
 * Builds a back-style handler for the reset-password flow. On the MOBILE step it resets the model
 * and calls onDone, leaving the flow; on any other step it returns the model to MOBILE.
 */
package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.compose.runtime.State
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps

internal fun resetPasswordStepAction(
    model: LoginViewModel,
    onDone: () -> Unit,
    state: State<VerificationResetPasswordsSteps>,
): () -> Unit =
    {
        when(resetPasswordStep(step = state)){
            VerificationResetPasswordsSteps.MOBILE -> {
                model.resetState()
                onDone()
            }
            else -> {
                // handleStep gets the step value as it is before the model's step is set back to
                // MOBILE below.
                handleStep(state = state.value)
                model.currentStepForgotPassword.value = VerificationResetPasswordsSteps.MOBILE
            }
        }
    }
