/*
 * Draws a row of length single-digit boxes that all read and write one remembered list of
 * characters, and passes the joined list to onFilled after every edit. Typing into a box stores a
 * character at that box's index and moves focus right. Clearing a box removes its entry and moves
 * focus left. Text and unfocused borders turn blue once the list holds any entry.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.R
import com.beltavik.commonutils.theme.Gilroy
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun OtpTextField(
    length: Int,
    onFilled: (String) -> Unit,
) {
    // One entry per box, in box order. Box i reads index i; empty boxes before a filled one hold a
    // ' ' placeholder.
    var code by remember {
        // remember has no key, so the list survives a change of length, and entries past the new
        // length still reach onFilled.
        mutableStateOf(listOf<Char>())
    }
    val focusManager = LocalFocusManager.current
    Row(modifier = Modifier.focusGroup()) {
        for (i in 0..<length) {
            // Each edit changes a copy of the list and assigns it back to code, which redraws
            // every box; onFilled then runs after every branch, so it receives partial codes and
            // placeholders too.
            OutlinedTextField(
                value = code.getOrNull(i)?.let {
                    if (it.isDigit()) {
                        it.toString()
                    } else {
                        ""
                    }
                } ?: "",
                onValueChange = { newString ->
                    val mutableCode = code.toMutableList()
                    if (newString.isEmpty()) {
                        // Clearing a box that has no entry leaves the list and focus unchanged.
                        if (mutableCode.size > i) {
                            // removeAt shifts every later entry one index left, so digits in later
                            // boxes move one box left: clearing box 1 of "1234" leaves "134" in
                            // boxes 0 to 2.
                            mutableCode.removeAt(i)
                            code = mutableCode
                            focusManager.moveFocus(FocusDirection.Left)
                        }
                    } else if (mutableCode.size > i) {
                        // Replaces the entry in place and leaves focus where it is; a ' '
                        // placeholder shows as empty, so typing 7 there stores '7'.
                        mutableCode[i] = newString.firstOrNull() ?: ' '
                        code = mutableCode
                    } else {
                        // Empty boxes before this one get a ' ' placeholder so the character
                        // lands at index i.
                        while (mutableCode.size < i) {
                            mutableCode.add(' ')
                        }
                        // For example, typing 3 into box 2 of an empty list gives [' ', ' ', '3'],
                        // which is reported as "  3".
                        mutableCode.add(newString.firstOrNull() ?: ' ')
                        code = mutableCode
                        // moveFocus does nothing when no box lies to the right.
                        focusManager.moveFocus(FocusDirection.Right)
                    }
                    onFilled(code.joinToString(""))
                },
                modifier = Modifier
                    .focusProperties {
                        canFocus = true
                    }
                    .width(dimensionResource(R.dimen._40sdp))
                    .height(dimensionResource(R.dimen._40sdp)),
                textStyle = TextStyle(
                    color = if (code.isNotEmpty()) {
                        // The colour depends on the whole list, so all boxes switch together.
                        colorResource(R.color.blue_00b0f5)
                    } else {
                        colorResource(R.color.color_a1aeb7)
                    },
                    fontSize = Dimensions.SP_14,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Gilroy,
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = colorResource(R.color.blue_00b0f5),
                    unfocusedBorderColor = if (code.isNotEmpty()) {
                        colorResource(R.color.blue_00b0f5)
                    } else {
                        colorResource(R.color.color_a1aeb7)
                    }
                )
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._20sdp)))
        }
    }
}
