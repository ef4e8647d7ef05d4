/*
 * Displays raw digit input as ##/##/####. It shows at most eight characters and puts a slash after
 * the second and fourth. It also maps cursor offsets between the typed text and the shown text, so
 * selection and editing land on the right character.
 */
@file:JvmName("DateVisualTransformationKt")

package com.beltavik.commonutils.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

fun dateFilter(text: AnnotatedString): TransformedText {
    // ##/##/#### (8 digits & 2 additional slashes)
    val trimmed = if (text.text.length >= 8) text.text.substring(0..7) else text.text
    var out = ""
    for (i in trimmed.indices) {
        out += trimmed[i]
        // For "1234" this yields "12/34/", and for "12345678" it yields "12/34/5678". Eight
        // characters plus two slashes never exceed ten, so take(10) keeps everything.
        if (i == 1 || i == 3) out += "/"
    }

    val transformedText = out.take(10)

    val offsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return when {
                // Offsets 2 to 3 sit past one slash, and 4 to 8 sit past two. For example,
                // original offset 4 maps to 6, just after "12/34/".
                offset <= 1 -> offset
                offset <= 3 -> offset + 1
                offset <= 8 -> offset + 2
                else -> transformedText.length
            }
        }

        // This is the inverse mapping. For example, transformed offset 6 maps back to 4, and
        // offset 3, right after the first slash, maps to 2.
        override fun transformedToOriginal(offset: Int): Int {
            return when {
                offset <= 2 -> offset
                offset <= 5 -> offset - 1
                offset <= 10 -> offset - 2
                else -> trimmed.length
            }
        }
    }
    return TransformedText(AnnotatedString(transformedText), offsetTranslator)
}
