/*
 * Composable remark box that draws a rounded, bordered surface holding a single text field inside
 * a one-item LazyColumn. The caller owns the text: each edit is passed up through onTextChange,
 * and the new value returns as the text parameter. A remembered focus flag and the current text
 * together pick the border color. When the field gains focus, a coroutine asks for it to be
 * scrolled into view.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.resources.R
import com.beltavik.commonutils.theme.gilroy
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RemarkTextInput(
    text: String,
    placeholder: String,
    onTextChange: (String) -> Unit
) {
    // Remembered across recompositions; only the onFocusChanged callback below writes it.
    val isFocused = remember { mutableStateOf(false) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The border stays highlighted while the field is focused or holds text. For example, it stays
    // blue after focus is lost with "ok" entered, and it turns grey only when the field is
    // unfocused and empty.
    val borderColor = if (isFocused.value || text.isNotEmpty()) {
        colorResource(R.color.blue_00b0f5)
    } else {
        colorResource(R.color.color_a1aeb7)
    }

    Surface(
        shape = RoundedCornerShape(Dimensions.DP_4),
        color = colorResource(R.color.white),
        border = BorderStroke(Dimensions.DP_1, borderColor),
        elevation = 0.dp
    ) {
        // The column has the same Dimensions.DP_100 height as its single item. Any nonzero
        // vertical content padding therefore makes the content taller than the column, so the
        // column can scroll.
        LazyColumn(
            modifier = Modifier.height(Dimensions.DP_100),
            contentPadding = PaddingValues(vertical = Dimensions.DP_13)
        ) {
            item {
                // Unlike the border, the text color depends only on whether there is content,
                // never on focus.
                val textColor = if (text.isNotEmpty()) {
                    colorResource(R.color.blue_00b0f5)
                } else {
                    colorResource(R.color.color_a1aeb7)
                }
                val textStyle = TextStyle(
                    color = textColor,
                    fontSize = Dimensions.SP_12,
                    fontWeight = FontWeight.Normal,
                    fontFamily = gilroy
                )
                val keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                )
                val modifier = Modifier
                    .height(Dimensions.DP_100)
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.DP_11)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            isFocused.value = true
                            // The scroll request runs in the composition-scoped coroutine 200 ms
                            // after focus arrives, not inside the focus callback itself.
                            scope.launch {
                                delay(200)
                                bringIntoViewRequester.bringIntoView()
                            }
                        } else {
                            // After losing focus, the border remains highlighted only if text is
                            // non-empty.
                            isFocused.value = false
                        }
                    }
                // The field is fully controlled by text, so rejecting a change leaves the old
                // value on screen. An edit longer than 255 characters is dropped whole rather than
                // cut down. For example, pasting 300 characters into an empty field leaves it
                // empty, because onTextChange is never called.
                BasicTextField(
                    value = text,
                    onValueChange = {
                        if (it.length <= 255) {
                            onTextChange(it)
                        }
                    },
                    modifier = modifier,
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    keyboardActions = keyboardActions,
                    decorationBox = { innerTextField ->
                        if (placeholder.isNotEmpty() && text.isEmpty()) {
                            // The placeholder appears only when one is given and the text is
                            // empty. It is emitted before innerTextField, which is always drawn so
                            // the cursor stays available.
                            Text(
                                text = placeholder,
                                color = colorResource(R.color.color_a1aeb7),
                                style = txt_12_Medium
                            )
                        }
                        innerTextField()
                    }
                )
            }
        }

    }
}
