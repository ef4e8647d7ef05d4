package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.beltavik.commonutils.theme.Gilroy
import theme.Dimens

/** Line height of two-line content titles. */
val titleLineHeight: TextUnit = Dimens.titleLineHeight

/**
 * Text style for content in the given language code: Gilroy has no Devanagari glyphs, so Hindi
 * content takes the platform font.
 */
fun languageTextStyle(
    fontSize: TextUnit,
    lineHeight: TextUnit,
    color: Color,
    fontWeight: FontWeight,
    language: String,
): TextStyle = TextStyle(
    color = color,
    fontSize = fontSize,
    lineHeight = lineHeight,
    fontWeight = fontWeight,
    fontFamily = if (language.equals("hi", ignoreCase = true)) FontFamily.Default else Gilroy,
)
