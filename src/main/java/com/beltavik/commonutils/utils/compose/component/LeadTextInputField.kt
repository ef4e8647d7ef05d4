/*
 * Renders a single-line text input inside a rounded, bordered surface, with an optional label
 * above it. The caller owns the text and receives proposed values through onTextChange, which is
 * called only when the new value fits within length. LeadTextInputFieldType picks the extra
 * behaviour: masking with a visibility toggle for passwords, digit-only entry shown through
 * DateVisualTransformation for dates, or a fixed country-code prefix for mobile numbers. Local
 * focus state drives the border and icon colours. Gaining focus launches a coroutine that waits
 * and then scrolls the field into view.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.R
import com.beltavik.commonutils.theme.COLOR_0F0F0F
import com.beltavik.commonutils.theme.Gilroy
import com.beltavik.commonutils.theme.Txt_12_COLOR_414141_Bold
import com.beltavik.commonutils.theme.Txt_16_Medium
import com.beltavik.commonutils.utils.DateVisualTransformation
import com.beltavik.commonutils.utils.compose.Dimensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The opt-in covers the BringIntoViewRequester API used to scroll the focused field into view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LeadTextInputField(
    label: String = "",
    text: String,
    placeholder: String = "",
    isError: Boolean = false,
    topSpace: Dp = Dimensions.DP_35,
    inputType: LeadTextInputFieldType = LeadTextInputFieldType.DEFAULT,
    tellingIcon :Int?= null,
    length :Int = 0,
    enable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextChange: (String) -> Unit,
) {

    // Only onFocusChanged below writes this; it is held in state so the border and icon tints
    // recompose when focus moves.
    val hasFocus = remember { mutableStateOf(false) }
    // Remembered so the instance attached through the modifier is the same one the launched
    // coroutine calls.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // The scope is tied to this composition, so pending scroll jobs are cancelled if the field
    // leaves it.
    val coroutineScope = rememberCoroutineScope()

    // True means the text is masked; it starts true only for PASSWORD and only the eye button
    // flips it.
    var password by remember { mutableStateOf(inputType == LeadTextInputFieldType.PASSWORD) }

    // Remembered with no key, so these flags and password's starting value keep the inputType seen
    // on first composition.
    val isDate by remember { mutableStateOf(inputType == LeadTextInputFieldType.DATE) }
    val isMobile by remember { mutableStateOf(inputType == LeadTextInputFieldType.MOBILE) }

    // Date formatting is checked first; password can only be true for PASSWORD, so the two cases
    // never overlap. Example: PASSWORD after one toggle gives password false, so the text shows
    // unmasked.
    val visualTransformation = when {
        isDate -> DateVisualTransformation()
        password -> PasswordVisualTransformation()
        else -> VisualTransformation.None
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
    ) {
        Spacer(modifier = Modifier.height(topSpace))
        // The label and its 8dp gap are left out entirely when label is empty.
        if(label.isNotEmpty()) {
            Text(
                text = label,
                style = Txt_12_COLOR_414141_Bold.copy(lineHeight = Dimensions.SP_16)
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_8))
        }
        // Border colour priority is error red, then black when focused or non-empty, else grey.
        // Example: isError true on a focused field still gives red.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_48),
            shape = RoundedCornerShape(Dimensions.DP_10),
            color = colorResource(id = R.color.blue_ffffff),
            border = BorderStroke(
                width = Dimensions.DP_1,
                color = if (isError) colorResource(id = R.color.color_f5365c)
                else if (hasFocus.value || text.isNotEmpty()) colorResource(id = R.color.black)
                else colorResource(id = R.color.color_CBCBCB)
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The prefix is plain text outside the input, so it never becomes part of the
                // value passed to onTextChange; its colour darkens once text is non-empty.
                if (isMobile) {
                    Text(
                        text = "  +91 | ",
                        modifier = Modifier.padding(vertical = 12.dp),
                        style = TextStyle(
                            color = colorResource(id = if (text.isNotEmpty()) R.color.black else R.color.color_a1aeb7),
                            fontSize = Dimensions.SP_16,
                            fontWeight = FontWeight.Medium,
                            fontFamily = Gilroy,
                        )
                    )
                }
                // The length check runs on the raw value before date filtering. Example: with
                // length 8 and text "1205", typing "a" gives "1205a", which is 5 characters and
                // passes, then filters back to "1205". With the default length of 0, only an empty
                // value passes.
                BasicTextField(
                    value = text,
                    onValueChange = {
                        if (it.length <= length) {
                            // Date input keeps only the digits; DateVisualTransformation formats them
                            if (isDate) {
                                onTextChange(it.filter { char -> char.isDigit() })
                            } else {
                                onTextChange(it)
                            }
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            horizontal = if (!isMobile) Dimensions.DP_16 else Dimensions.DP_0,
                            vertical = Dimensions.DP_12
                        )
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onFocusChanged {
                            if (it.isFocused) {
                                hasFocus.value = true
                                // Scroll the field into view shortly after it gains focus
                                coroutineScope.launch {
                                    // A new job starts on each focus gain, and it still scrolls if
                                    // focus is lost before the delay ends.
                                    delay(200)
                                    bringIntoViewRequester.bringIntoView()
                                }
                            } else {
                                // Losing focus turns the border grey only when text is also empty.
                                hasFocus.value = false
                            }
                        },
                    enabled = enable,
                    textStyle = Txt_16_Medium.copy(
                        color = COLOR_0F0F0F,
                        lineHeight = Dimensions.SP_24,
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    maxLines = 1,
                    visualTransformation = visualTransformation,
                    decorationBox = { innerTextField ->
                        if (placeholder.isNotEmpty() && text.isEmpty()) {
                            // The placeholder is drawn in the same box before innerTextField and
                            // only while text is empty, so no visual transformation applies to it.
                            Text(
                                text = placeholder,
                                color = colorResource(id = R.color.color_a1aeb7),
                                lineHeight = Dimensions.SP_24,
                                style = Txt_16_Medium,
                            )
                        }
                        innerTextField()
                    }
                )
                // This tests inputType rather than password, so the toggle stays visible after the
                // text is unmasked.
                if (inputType == LeadTextInputFieldType.PASSWORD) {
                    // Flipping password causes a recomposition, which recomputes
                    // visualTransformation between masked and None.
                    IconButton(onClick = { password = !password }) {
                        // The masked state shows ic_password_visible and the unmasked state shows
                        // ic_eye_close.
                        Icon(
                            painter = painterResource(id = if (!password) R.drawable.ic_eye_close else R.drawable.ic_password_visible),
                            contentDescription = null,
                            tint = colorResource(id = if (hasFocus.value || text.isNotEmpty()) R.color.blue_00b0f5 else R.color.color_a1aeb7)
                        )
                    }
                }
                // tellingIcon is a drawable resource id; when it is non-null the icon sits after
                // any password toggle and takes the same focus- and text-based tint.
                tellingIcon?.let {
                    IconButton(onClick = { }) {
                        Icon(
                            painter = painterResource(id = tellingIcon),
                            contentDescription = null,
                            tint = colorResource(id = if (hasFocus.value || text.isNotEmpty()) R.color.blue_00b0f5 else R.color.color_a1aeb7)
                        )
                    }
                }
            }
        }
    }
}
