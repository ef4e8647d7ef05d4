/*
 * Builds the video player's TextStyles. Two builders fix the font to Gilroy, while the
 * language-aware pair choose the font from the content's language code. The sizes below alias
 * Dimens, except chipSpacing, which is set here.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.Gilroy

// The video player's text styles and spacings.

val titleFontSize = Dimens.titleFontSize
val titleLineHeight = Dimens.titleLineHeight
val paddingDefault = Dimens.medium
val chipSpacing = 12.dp
val tagSpacing = Dimens.small
val sectionSpacing = Dimens.large

/** Gilroy has Latin letters only; text in other languages (e.g. "hi") falls back to the system font. */
private fun fontFamilyFor(language: String?): FontFamily =
    if (language == null || language.lowercase() == "en") Gilroy else FontFamily.Default

/**
 * Always Gilroy, whatever the text's language.
 */
fun textStyle(fontSize: TextUnit, color: Color, fontWeight: FontWeight = FontWeight.Normal) =
    TextStyle(fontSize = fontSize, color = color, fontWeight = fontWeight, fontFamily = Gilroy)

/**
 * Gilroy only for a null code or "en" in any case: "EN" gets Gilroy, while "hi" or "ta" get the
 * platform font. textstyle.languageTextStyle switches only for "hi", so "ta" gets Gilroy there.
 */
fun textStyle(fontSize: TextUnit, lineHeight: TextUnit, color: Color, fontWeight: FontWeight, language: String?) =
    TextStyle(
        fontSize = fontSize, lineHeight = lineHeight, color = color, fontWeight = fontWeight,
        fontFamily = fontFamilyFor(language)
    )

fun textStyleWithLineHeight(fontSize: TextUnit, lineHeight: TextUnit, color: Color, fontWeight: FontWeight) =
    TextStyle(fontSize = fontSize, lineHeight = lineHeight, color = color, fontWeight = fontWeight, fontFamily = Gilroy)

/**
 * Same result as the language-aware textStyle, to which it hands its arguments unchanged.
 */
fun localizedTextStyle(fontSize: TextUnit, lineHeight: TextUnit, color: Color, fontWeight: FontWeight, language: String?) =
    textStyle(fontSize, lineHeight, color, fontWeight, language)
