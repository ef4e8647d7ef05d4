/*
 * Renders one email entry field with an email keyboard and holds no state of its own: the caller
 * supplies the text and the enabled flag, and gets every edit through setEmail.
 */
package com.beltavik.login.signup.ui.login.compose.ssoVerification.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.TextInputField

import app.resources3.StringResources

@Composable
fun EmailVerification(
    email: String,
    enabled:Boolean,
    setEmail: (String) -> Unit
) {
    // The caller's enabled flag is passed straight through as enable.
    TextInputField(
        label = stringResource(id = StringResources.email_id),
        text = email,
        topSpace = Dimensions.DP_0,
        enable = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        onTextChange = setEmail)
}
