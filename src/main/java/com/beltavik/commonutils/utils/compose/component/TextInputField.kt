/*
 * A composable that draws a single-line text input inside a rounded, bordered surface, with an
 * optional label above it, a placeholder, a password masking toggle and a trailing icon. The
 * caller owns the text: the field shows the `text` it is given and reports edits only through
 * `onTextChange`, so typing appears only if the caller stores the new value and recomposes.
 * Remembered local state tracks focus and password visibility. Focus drives the border and icon
 * tints, and it also starts a delayed scroll that brings the field into view, using a remembered
 * requester and coroutine scope.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

import com.beltavik.commonutils.R.color as ResourceColors
import com.beltavik.commonutils.R.drawable as ResourceDrawables

import com.beltavik.commonutils.theme.Gilroy
import com.beltavik.commonutils.theme.Txt_12_COLOR_414141_Bold
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

import helpers.borderStroke

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A `length` of 0 means no limit. `tellingIcon` is a drawable resource id shown as a trailing
 * icon. With `TextInputFieldType.PASSWORD`, the text starts masked and a visibility toggle is
 * added.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextInputField(
    label: String = "",
    text: String,
    placeholder: String = "",
    isError: Boolean = false,
    topSpace: Dp = Dimensions.DP_35,
    inputType: TextInputFieldType = TextInputFieldType.DEFAULT,
    tellingIcon: Int? = null,
    length: Int = 0,
    enable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextChange: (String) -> Unit
) {

    // This starts true (unmasked) for every input type except PASSWORD. Because it sits inside
    // `remember`, a later change of `inputType` does not reset it.
    var passwordVisibility by remember { mutableStateOf(inputType != TextInputFieldType.PASSWORD) }
    // The requester is attached to the text field's modifier below, so `bringIntoView` scrolls
    // that field.
    val bringRequester = remember { BringIntoViewRequester() }
    // The scope follows this composition, so a scroll still waiting in its delay is cancelled if
    // the field leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // This flag is shared by the border colour and both trailing icon tints. It is updated only by
    // `onFocusChanged`.
    var textFieldIsFocused by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        // The top gap comes before the label, so it still applies when there is no label.
        Spacer(modifier = Modifier.height(topSpace))

        // When the label is empty, both the label and its 8 dp spacer are left out, and the
        // surface follows `topSpace` directly.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                style = Txt_12_COLOR_414141_Bold
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_8))
        }

        Surface(
            shape = RoundedCornerShape(Dimensions.DP_4),
            color = colorResource(ResourceColors.blue_ffffff),
            border = borderStroke(
                color = when {
                    // Error takes priority. A focused or filled field with `isError` still gets
                    // the error border. Otherwise, focus or any text selects the highlight colour,
                    // and an empty, unfocused field gets the neutral one.
                    isError -> colorResource(ResourceColors.color_f5365c)
                    (textFieldIsFocused || text.isNotEmpty()) -> colorResource(ResourceColors.blue_00b0f5)
                    else -> colorResource(ResourceColors.color_a1aeb7)
                },
                strokeWidth = Dimensions.DP_1
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text colour follows the same emptiness test as the border. Focus alone does
                // not change it.
                BasicTextField(
                    value = text,
                    onValueChange = { newText ->
                        // A nonzero length caps the text; longer input is not passed on.
                        if (length == 0 || newText.length <= length) onTextChange(newText)
                    },
                    enabled = enable,
                    textStyle = TextStyle(
                        color = colorResource(
                            if (text.isNotEmpty()) ResourceColors.blue_00b0f5 else ResourceColors.color_a1aeb7
                        ),
                        fontSize = Dimensions.SP_12,
                        fontWeight = FontWeight.W400,
                        fontFamily = Gilroy
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    maxLines = 1,
                    visualTransformation = if (passwordVisibility)
                        VisualTransformation.None
                    else
                        PasswordVisualTransformation(),
                    modifier = Modifier.weight(1f)
                        .padding(all = Dimensions.DP_15)
                        .bringIntoViewRequester(bringRequester)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Example for the cap above: with `length` 5 and text "abcd",
                                // pasting "xyz" produces "abcdxyz" (7 characters). That edit is
                                // dropped whole rather than cut short, so the field stays "abcd".
                                textFieldIsFocused = true
                                // Each focus gain launches a new coroutine. Quickly regaining
                                // focus can therefore queue more than one scroll request.
                                coroutineScope.launch {
                                    // The scroll is requested 200 ms after focus arrives rather
                                    // than straight away.
                                    delay(200)
                                    bringRequester.bringIntoView()
                                }
                            } else {
                                // Losing focus only clears the flag. Tints then fall back to the
                                // non-empty test.
                                textFieldIsFocused = false
                            }
                        },
                    decorationBox = { innerTextField ->
                        // placeholder that shows when empty
                        if (placeholder.isNotEmpty() && text.isEmpty()) {
                            // The placeholder appears only when one is given and the text is
                            // empty. It disappears as soon as the caller passes back any
                            // character.
                            Text(
                                text = placeholder,
                                style = Txt_12_Medium,
                                color = colorResource(
                                    ResourceColors.color_a1aeb7
                                ),
                            )
                        }

                        innerTextField()
                    }
                )

                // The toggle flips the remembered visibility, which switches the visual
                // transformation between none and password masking. Only the display changes; the
                // text passed to `onTextChange` is never altered.
                if (inputType == TextInputFieldType.PASSWORD) {
                    // While the text is visible, the `ic_eye_close` drawable is shown; while it is
                    // masked, `ic_password_visible` is shown.
                    IconButton(onClick = { passwordVisibility = !passwordVisibility }) {
                        Icon(
                            painter = painterResource(
                                if (passwordVisibility) ResourceDrawables.ic_eye_close
                                else ResourceDrawables.ic_password_visible
                            ),
                            contentDescription = null,
                            tint = if (textFieldIsFocused || text.isNotEmpty())
                                colorResource(ResourceColors.blue_00b0f5)
                            else
                                colorResource(ResourceColors.color_a1aeb7)
                        )
                    }
                }

                // This icon is placed after the password toggle, so a password field with
                // `tellingIcon` shows both. Its click handler does nothing, and its tint uses the
                // same focus-or-text rule as the toggle.
                if (tellingIcon != null) {
                    IconButton(onClick = { }) {
                        Icon(
                            painter = painterResource(tellingIcon),
                            contentDescription = null,
                            tint = if (textFieldIsFocused || text.isNotEmpty())
                                colorResource(ResourceColors.blue_00b0f5)
                            else
                                colorResource(ResourceColors.color_a1aeb7)
                        )
                    }
                }
            }
        }
    }
}
