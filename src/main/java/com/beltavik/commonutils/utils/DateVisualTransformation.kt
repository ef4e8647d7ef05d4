/*
 * A Compose VisualTransformation that just delegates to dateFilter, which holds both the display
 * format and the cursor mapping.
 */
package com.beltavik.commonutils.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateVisualTransformation: VisualTransformation{

    override fun filter(text: AnnotatedString): TransformedText {
        return dateFilter(text)
    }
}
