/*
 * Renders the new-password and confirm-password fields of a reset form as two masked inputs with
 * autocorrect off. Both texts come from the caller, and each edit goes back through its own
 * setter.
 */
package com.beltavik.login.signup.ui.login.compose.ssoVerification.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.TextInputField
import com.beltavik.commonutils.utils.compose.component.TextInputFieldType

import app.resources3.StringResources

@Composable
fun PasswordResetUpdate(
    password: String,
    setPassword: (String) -> Unit,
    confirmPassword:String,
    setConfirmPassword: (String) -> Unit
) {
    TextInputField(
        label = stringResource(id = StringResources.new_password),
        text = password,
        topSpace = Dimensions.DP_0,
        inputType = TextInputFieldType.PASSWORD,
        keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Password),
        onTextChange = setPassword)

    // No check that the two entries match is made here. The confirm field differs from the first
    // only in its label, bound value, setter, and a DP_20 top space instead of DP_0.
    TextInputField(
        label = stringResource(id = StringResources.confirm_password),
        text = confirmPassword,
        topSpace = Dimensions.DP_20,
        inputType = TextInputFieldType.PASSWORD,
        keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Password),
        onTextChange = setConfirmPassword)
}
