/*
 * Turns a color string into a Compose color. A non-null value goes through Color.parseColor, which
 * throws on strings it cannot parse, and null falls back to COLOR_00b0f5.
 */
package com.beltavik.commonutils.utils

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import com.beltavik.commonutils.theme.COLOR_00b0f5

object HexToJetpackColor {

    fun getColor(colorString: String?): ComposeColor {
        return if (colorString != null) {
            ComposeColor(Color.parseColor(colorString))
        } else {
            COLOR_00b0f5
        }
    }

}
