/*
 * Defines the Gilroy family from four bundled fonts, one per weight, and makes it the default
 * family of the Material Typography. It also defines a set of ready-made TextStyles. Each style
 * names Gilroy itself, so it renders in Gilroy even where MaterialTheme is not given this
 * Typography. Each style asks for one of the four registered weights, so every style maps straight
 * onto a bundled font file. Styles with a colour in their name carry that colour; all the others
 * leave colour to the Text that uses them.
 */
package com.beltavik.commonutils.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beltavik.commonutils.R

/**
 * Each FontWeight maps to exactly one resource. A weight not listed here, such as Light, makes
 * Compose choose among these four instead.
 */
val Gilroy = FontFamily(
    Font(R.font.gilroy_regular, FontWeight.Normal),
    Font(R.font.gilroy_medium, FontWeight.Medium),
    Font(R.font.gilroy_semibold, FontWeight.SemiBold),
    Font(R.font.gilroy_bold, FontWeight.Bold)
)


/**
 * Gilroy applies to every Material text style that does not name its own family, but only where
 * MaterialTheme is given this Typography.
 */
val Typography = Typography(defaultFontFamily = Gilroy)

// Styles are named size_weight, with the text colour in the name where one is fixed.
val TXT_10_Regular = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Normal, fontSize = 10.sp)
/**
 * Regular is FontWeight.Normal, so these three styles use the gilroy_regular file.
 */
val TXT_12_Regular = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Normal, fontSize = 12.sp)
val TXT_14_Regular = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Normal, fontSize = 14.sp)
val Txt_8_Semi_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.SemiBold, fontSize = 8.sp)
val Txt_10_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 10.sp)
val Txt_10_Medium = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Medium, fontSize = 10.sp)
val Txt_10_Semi_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.SemiBold, fontSize = 10.sp)
val Txt_12_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 12.sp)
/**
 * A colour in a style is only a fallback: a Text that is passed a specified color shows that color
 * instead, so this style can end up white inside ButtonWrapWidth.
 */
val Txt_12_COLOR_414141_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 12.sp, color = Color(0xFF414141))
val Txt_12_COLOR_414141_Medium = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Medium, fontSize = 12.sp, color = Color(0xFF414141))
/**
 * Without a colour, text in this style takes the Text's color argument or else the local content
 * colour.
 */
val Txt_12_Medium = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Medium, fontSize = 12.sp)
val Txt_12_Semi_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.SemiBold, fontSize = 12.sp)
val Txt_14_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 14.sp)
val Txt_14_COLOR_414141_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 14.sp, color = Color(0xFF414141))
val Txt_14_COLOR_414141_Medium = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Medium, fontSize = 14.sp, color = Color(0xFF414141))
val Txt_14_Medium = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Medium, fontSize = 14.sp)
val Txt_14_Semi_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
val Txt_16_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 16.sp)
val Txt_16_COLOR_414141_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 16.sp, color = Color(0xFF414141))
val Txt_16_Medium = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Medium, fontSize = 16.sp)
val Txt_16_Semi_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
/**
 * Txt_18_Bold has no lower-case counterpart in TypeNames.kt.
 */
val Txt_18_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 18.sp)
val Txt_18_COLOR_414141_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color(0xFF414141))
val Txt_20_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 20.sp)
/**
 * The 20 and 22 sp styles exist only in Bold here.
 */
val Txt_22_Bold = TextStyle(fontFamily = Gilroy, fontWeight = FontWeight.Bold, fontSize = 22.sp)
