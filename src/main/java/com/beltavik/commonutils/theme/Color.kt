/*
 * Top-level Compose color constants shared by the theme files. Each Long is read by Color(Long) as
 * 0xAARRGGBB, so a leading FF makes a color fully opaque. Every constant here is opaque except
 * COLOR_0x00CEF1FF.
 */
package com.beltavik.commonutils.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val RED = Color(0xFFFF3021)
val WHITE = Color(0xFFFFFFFF)
val BLACK = Color(0xFF000000)
val GREY = Color(0xFF808080)
val COLOR_ebebeb = Color(0xFFEBEBEB)
val COLOR_414141 = Color(0xFF414141)
val COLOR_fca443 = Color(0xFFFCA443)
val COLOR_fa6400 = Color(0xFFFA6400)
val COLOR_2dce89 = Color(0xFF2DCE89)
val COLOR_00b0f5 = Color(0xFF00B0F5)
val COLOR_008cc4 = Color(0xFF008CC4)
val COLOR_99dffb = Color(0xFF99DFFB)
val COLOR_f5365c = Color(0xFFF5365C)
val COLOR_F7B500 = Color(0xFFF7B500)
val COLOR_E4E9F2 = Color(0xFFE4E9F2)
val COLOR_E5E5E5 = Color(0xFFE5E5E5)
val COLOR_0F0F0F = Color(0xFF0F0F0F)
val COLOR_757575 = Color(0xFF757575)
val COLOR_CC0F0F0F = Color(0xFF0F9D58)
val COLOR_CDECFE = Color(0xFFCDECFE)
val COLOR_EDEDED = Color(0xFFEDEDED)
val COLOR_B0B0B0 = Color(0xFFB0B0B0)
val COLOR_D29822 = Color(0xFFD29822)
val COLOR_E2E2E2 = Color(0xFFE2E2E2)
val COLOR_E5F6FF = Color(0xFFE5F6FF)
val COLOR_494949 = Color(0xFF494949)
val COLOR_008DC4 = Color(0xFF008DC4)
val COLOR_FCEEED = Color(0xFFFCEEED)
val COLOR_21143F = Color(0xFF21143F)
val COLOR_F5F2FD = Color(0xFFF5F2FD)
val COLOR_45239A = Color(0xFF45239A)
val COLOR_CCCCCC = Color(0xFFCCCCCC)
/**
 * Holds the same value as COLOR_f5365c, so both names give an identical color.
 */
val COLOR_F5365C = Color(0xFFF5365C)
val COLOR_CBCBCB = Color(0xFFCBCBCB)
val COLOR_F9C8C8 = Color(0xFFF9C8C8)
/**
 * The 00 alpha byte makes this fully transparent. It differs from COLOR_0xFFCEF1FF only in alpha.
 */
val COLOR_0x00CEF1FF = Color(0x00CEF1FF)
val COLOR_0xFFCEF1FF = Color(0xFFCEF1FF)
val COLOR_999999 = Color(0xFF999999)
