/*
 * A bordered, multi-line Compose text input that reports edits through a callback and scrolls
 * itself into view shortly after gaining focus. The caller owns the text: the field shows whatever
 * `text` is passed in, and it only changes when the parent passes back the value it received in
 * onTextChange. Focus state is held locally and sets the border colour. Losing focus clears focus
 * through the screen's focus manager.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import com.beltavik.commonutils.theme.gilroy
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.text.font.FontWeight
import res.R

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun NPSTextInput(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String,
    onTextChange: (String) -> Unit
    ) {
    // Only the border colour reads this, so toggling it recomposes the Surface between the blue
    // focused border and the light grey idle border.
    val isFocused = remember { mutableStateOf(false) }
    // This is attached to the whole Surface, so bringIntoView asks the scrollable parents to
    // reveal the full bordered box and not just the cursor.
    val keyBoardAware = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Surface(
        modifier = modifier
            .bringIntoViewRequester(keyBoardAware)
            .onFocusChanged {
                if (it.isFocused) {
                    isFocused.value = true
                    coroutineScope.launch {
                        // The 200 ms wait lets the layout settle, for example after the soft
                        // keyboard opens, before the visible area is measured for scrolling.
                        delay(200)
                        keyBoardAware.bringIntoView()
                    }
                } else {
                    isFocused.value = false
                    // With force = true, focus is cleared even if a focused element would normally
                    // refuse to give it up.
                    focusManager.clearFocus(force = true)
                }
            },
        shape = RoundedCornerShape(Dimensions.DP_4),
        color = colorResource(id = R.color.white),
        border = BorderStroke(
            Dimensions.DP_1,
            if (isFocused.value) colorResource(id = R.color.color_00B0F5) else colorResource(id = R.color.color_EEEEEE)
        )
    ) {
        // Both branches give the same colour, so typed text looks the same whether or not the
        // field holds anything.
        val hintColor = if (text.isNotEmpty())
            colorResource(id = R.color.color_262626) else
            colorResource(id = R.color.color_262626)
        val fontStyle = TextStyle(
            color = hintColor,
            fontSize = Dimensions.SP_12,
            fontWeight = FontWeight.Medium,
            fontFamily = gilroy,
            lineHeight = 18.sp
        )
        // The field grows vertically with its content because singleLine is false. The decoration
        // box draws the grey placeholder behind the inner field only while text is empty and
        // placeholder is not. For example, text "" with placeholder "Comment" shows the hint, and
        // after one typed character the parent passes back "C" and the hint disappears. The onDone
        // action hides the keyboard through the controller, which may be null.
        BasicTextField(
            value = text,
            // Input longer than 512 characters is ignored
            onValueChange = { if (it.length <= 512) onTextChange(it) },
            modifier = Modifier.fillMaxWidth().defaultMinSize(Dimensions.DP_0, Dimensions.DP_37)
                .padding(horizontal = Dimensions.DP_11, vertical = Dimensions.DP_11),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrect = true,
                imeAction = ImeAction.Default
            ), keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            singleLine = false,
            textStyle = fontStyle, decorationBox = { innerTextField ->
                if (placeholder.isNotEmpty() && text.isEmpty())
                    Text(
                        text = placeholder,
                        color = colorResource(id = R.color.color_B0B0B0),
                        style = txt_12_Medium
                    )
                innerTextField()
            })
    }
}
