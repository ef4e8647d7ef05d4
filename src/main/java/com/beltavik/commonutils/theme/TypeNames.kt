/*
 * Declares lower-case TextStyles that mirror most of the Txt_* styles and add a few colours found
 * only here. Each one is a separate TextStyle value and is not a reference to its Txt_* twin.
 * Because gilroy is the same FontFamily object, txt_14_Medium == Txt_14_Medium still holds.
 * Changing a style in Type.kt leaves its twin here unchanged, so the two must be edited together
 * to stay alike.
 */
package com.beltavik.commonutils.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Lower-case names that older screens import; a file of their own keeps their JVM getters apart
// from the Txt_* ones in TypeKt.
/** The same family under the name the older screens import. */
val gilroy = Gilroy
/**
 * Reading gilroy first initialises Gilroy in Type.kt, so the family is loaded before any style
 * here is built.
 */
val txt_8_Semi_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.SemiBold, fontSize = 8.sp)
val txt_10_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 10.sp)
val txt_10_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 10.sp)
val txt_10_Semi_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.SemiBold, fontSize = 10.sp)
val txt_12_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 12.sp)
val txt_12_COLOR_414141_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 12.sp, color = Color(0xFF414141))
val txt_12_COLOR_414141_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 12.sp, color = Color(0xFF414141))
/**
 * The 757575 colour appears only here; Type.kt has no twin for this style.
 */
val txt_12_COLOR_757575_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 12.sp, color = Color(0xFF757575))
val txt_12_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 12.sp)
val txt_12_Semi_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.SemiBold, fontSize = 12.sp)
val txt_14_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 14.sp)
val txt_14_COLOR_414141_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 14.sp, color = Color(0xFF414141))
val txt_14_COLOR_414141_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 14.sp, color = Color(0xFF414141))
val txt_14_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 14.sp)
val txt_14_Semi_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
/**
 * This name puts the colour after the weight, unlike the other coloured styles, so a search for
 * COLOR_757575 must allow for both orders.
 */
val txt_14_Semi_Bold_With_COLOR_757575 = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, color = Color(0xFF757575))
val txt_16_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 16.sp)
val txt_16_COLOR_414141_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 16.sp, color = Color(0xFF414141))
val txt_16_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 16.sp)
val txt_16_Semi_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
val txt_18_COLOR_414141_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color(0xFF414141))
val txt_20_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 20.sp)
/**
 * This is the only style that uses 0F0F0F.
 */
val txt_20_COLOR_0F0F0F_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 20.sp, color = Color(0xFF0F0F0F))
val txt_22_Bold = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Bold, fontSize = 22.sp)
/**
 * This is the only 22 sp style in Medium, and it has no Txt_* twin.
 */
val txt_22_COLOR_414141_Medium = TextStyle(fontFamily = gilroy, fontWeight = FontWeight.Medium, fontSize = 22.sp, color = Color(0xFF414141))
