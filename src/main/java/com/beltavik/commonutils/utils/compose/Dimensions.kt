/*
 * Holds the app's fixed Dp and sp sizes as constants of one object, each named after its value.
 * Screens use these constants instead of literals, so a size that is missing here has to be added
 * before use. The list has gaps, for example no DP_27 or DP_31. Dp and TextUnit are distinct
 * types, so an SP_ constant cannot be passed where a Dp is expected.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One shared table of the dp and sp sizes the screens use, named after their values. */
object Dimensions {
    /**
     * DP_0 gives an explicit zero wherever an API needs a Dp, such as padding or elevation.
     */
    val DP_0: Dp = 0.dp
    val DP_1: Dp = 1.dp
    val DP_2: Dp = 2.dp
    val DP_3: Dp = 3.dp
    val DP_4: Dp = 4.dp
    val DP_5: Dp = 5.dp
    val DP_6: Dp = 6.dp
    val DP_7: Dp = 7.dp
    val DP_8: Dp = 8.dp
    val DP_9: Dp = 9.dp
    val DP_10: Dp = 10.dp
    val DP_11: Dp = 11.dp
    val DP_12: Dp = 12.dp
    val DP_13: Dp = 13.dp
    val DP_14: Dp = 14.dp
    val DP_15: Dp = 15.dp
    val DP_16: Dp = 16.dp
    val DP_17: Dp = 17.dp
    val DP_18: Dp = 18.dp
    val DP_19: Dp = 19.dp
    val DP_20: Dp = 20.dp
    val DP_21: Dp = 21.dp
    val DP_22: Dp = 22.dp
    val DP_23: Dp = 23.dp
    val DP_24: Dp = 24.dp
    val DP_25: Dp = 25.dp
    val DP_26: Dp = 26.dp
    val DP_28: Dp = 28.dp
    val DP_29: Dp = 29.dp
    val DP_30: Dp = 30.dp
    val DP_32: Dp = 32.dp
    val DP_33: Dp = 33.dp
    val DP_34: Dp = 34.dp
    val DP_35: Dp = 35.dp
    val DP_36: Dp = 36.dp
    val DP_37: Dp = 37.dp
    val DP_38: Dp = 38.dp
    val DP_39: Dp = 39.dp
    val DP_40: Dp = 40.dp
    val DP_42: Dp = 42.dp
    val DP_43: Dp = 43.dp
    val DP_44: Dp = 44.dp
    val DP_45: Dp = 45.dp
    val DP_47: Dp = 47.dp
    val DP_48: Dp = 48.dp
    val DP_50: Dp = 50.dp
    val DP_53: Dp = 53.dp
    val DP_54: Dp = 54.dp
    val DP_55: Dp = 55.dp
    val DP_57: Dp = 57.dp
    val DP_60: Dp = 60.dp
    val DP_64: Dp = 64.dp
    val DP_68: Dp = 68.dp
    val DP_70: Dp = 70.dp
    val DP_72: Dp = 72.dp
    val DP_75: Dp = 75.dp
    val DP_77: Dp = 77.dp
    val DP_80: Dp = 80.dp
    val DP_81: Dp = 81.dp
    val DP_84: Dp = 84.dp
    val DP_90: Dp = 90.dp
    val DP_98: Dp = 98.dp
    val DP_100: Dp = 100.dp
    val DP_101: Dp = 101.dp
    val DP_103: Dp = 103.dp
    val DP_106: Dp = 106.dp
    val DP_112: Dp = 112.dp
    val DP_123: Dp = 123.dp
    val DP_130: Dp = 130.dp
    val DP_140: Dp = 140.dp
    val DP_186: Dp = 186.dp
    val DP_190: Dp = 190.dp
    val DP_200: Dp = 200.dp
    val DP_208: Dp = 208.dp
    val DP_220: Dp = 220.dp
    val DP_228: Dp = 228.dp
    val DP_238: Dp = 238.dp
    val DP_250: Dp = 250.dp
    /**
     * At 645 dp, DP_645 is far larger than any other entry and is the top of the table.
     */
    val DP_645: Dp = 645.dp
    /**
     * Digits after the second underscore are the decimal part, so SP_0_2 is 0.2 sp and SP_0_15 is
     * 0.15 sp. Listing order is therefore not numeric order.
     */
    val SP_0_2: TextUnit = 0.2.sp
    val SP_0_15: TextUnit = 0.15.sp
    /**
     * These sizes are in sp, so they scale with the user's font-size setting, unlike the DP_
     * values.
     */
    val SP_10: TextUnit = 10.sp
    val SP_11: TextUnit = 11.sp
    val SP_12: TextUnit = 12.sp
    val SP_14: TextUnit = 14.sp
    val SP_16: TextUnit = 16.sp
    val SP_17: TextUnit = 17.sp
    val SP_18: TextUnit = 18.sp
    val SP_20: TextUnit = 20.sp
    val SP_21: TextUnit = 21.sp
    val SP_22: TextUnit = 22.sp
    val SP_24: TextUnit = 24.sp
    val SP_27: TextUnit = 27.sp
    val SP_28: TextUnit = 28.sp
    val SP_30: TextUnit = 30.sp
    val SP_32: TextUnit = 32.sp
}
