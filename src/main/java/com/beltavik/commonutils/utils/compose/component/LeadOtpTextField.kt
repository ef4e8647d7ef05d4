/*
 * Renders a row of single-character outlined boxes for entering a numeric code of a given length,
 * keeping every typed character in one shared list indexed by box position. Each box shows only
 * the character at its own index, and only when that character is a digit. Each edit rewrites the
 * list and then moves focus between boxes through the focus manager. onFilled receives the joined
 * list after a deletion, or when typing into a new position cannot move focus further right. Any
 * keyboard action calls onKeyboardNext.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
fun LeadOtpTextField(
    length: Int,
    onKeyboardNext:()->Unit={},
    onFilled: (String) -> Unit
) {
    val code = remember { mutableStateOf(listOf<Char>()) } // holds each digit typed
    val focusManager = LocalFocusManager.current

   
    Row(modifier = Modifier.focusable()) {
        repeat(length) { index ->
                OutlinedTextField(
                    value = code.value.getOrNull(index)
                        ?.takeIf { it.isDigit() }?.toString() ?: "",
                    onValueChange = { new ->
                        val temp = code.value.toMutableList()

                        if (new.isEmpty()) {
                            // Deletion only acts when this box's index already has an entry in the
                            // list, so clearing a box past the end of the list does nothing.
                            if (temp.size > index) {
                                temp.removeAt(index)
                                code.value = temp
                                // After removing, focus steps back one box and the shortened code
                                // is reported, so callers also receive partial codes after a
                                // delete.
                                focusManager.moveFocus(FocusDirection.Left)
                                onFilled(code.value.joinToString(""))
                            }
                        } else {
                            // Input longer than one character gives null here and is stored as a
                            // space, which the box then shows as empty.
                            val c = new.singleOrNull()
                            if (temp.size > index) {
                                // Overwriting an existing position keeps focus where it is and
                                // does not call onFilled.
                                temp[index] = c ?: ' '
                                code.value = temp
                            } else {
                                // Pads with spaces so the new character lands at its box index,
                                // e.g. typing 5 into box 2 of an empty list gives [' ', ' ', '5'],
                                // and boxes 0 and 1 stay blank.
                                while (temp.size < index) temp.add(' ')
                                temp.add(c ?: ' ')
                                code.value = temp
                                // moveFocus returns false when no box lies to the right, so
                                // onFilled fires when the last box gets a new character.
                                if (focusManager.moveFocus(FocusDirection.Right).not())
                                    onFilled(code.value.joinToString(""))
                            }
                        }
                    },
                    modifier = Modifier
                        .focusProperties { canFocus = true }
                        .width(dimensionResource(R.dimen._48sdp))
                        .height(dimensionResource(R.dimen._48sdp)),
                    textStyle = TextStyle(
                        color = colorResource(R.color.color_262626),
                        fontSize = Dimensions.SP_20,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Gilroy,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onAny = {
                        onKeyboardNext()
                    }),
                    singleLine = true,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = colorResource(R.color.color_e3e3e3),
                        unfocusedBorderColor = colorResource(R.color.color_e3e3e3)
                    )
                )
                // A spacer follows every box, including the last one.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._12sdp)))
        }
    }
}
