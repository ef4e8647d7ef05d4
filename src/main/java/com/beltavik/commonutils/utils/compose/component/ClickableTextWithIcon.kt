/*
 * Keeps the latest TextLayoutResult from BasicText's onTextLayout in remembered state. A tap
 * detector uses it to turn a tap position into a character offset. A layout must have happened
 * before a tap can report anything, so taps before the first layout are dropped.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * ClickableText that also takes inline content (icons inside the text). onClick gets the character
 * offset under the tap, so callers can look up the annotation there.
 */
@Composable
fun ClickableTextWithIcon(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onClick: (Int) -> Unit,
) {
    // The state survives recompositions and is overwritten on every new layout, so taps always use
    // the current line breaks.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The key restarts the detector whenever a new onClick instance arrives, so the newest lambda
    // is the one called.
    val pressIndicator = Modifier.pointerInput(onClick) {
        // getOffsetForPosition returns the nearest offset, so a tap past the end of a line still
        // maps to that line's last position.
        detectTapGestures { position ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
        }
    }
    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style,
        onTextLayout = { layoutResult.value = it },
        inlineContent = inlineContent
    )
}
