/*
 * Draws a 12 dp tinted icon, a 4 dp gap and a line of text in a vertically centred Row. The icon
 * size stays fixed whatever text style is used. The icon has no content description, so
 * accessibility services read only the text.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.beltavik.commonutils.theme.COLOR_B0B0B0
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

/** A small tinted icon followed by a line of text, e.g. a date with a calendar icon. */
@Composable
fun DrawableWithText(
    @DrawableRes drawable: Int,
    text: String,
    style: TextStyle = Txt_10_Medium,
    textColor: Color = COLOR_B0B0B0,
    iconTint: Color = COLOR_B0B0B0,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // tint recolours the painter entirely, so multicolour drawables appear in the single
        // iconTint colour.
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(Dimensions.DP_12)
        )
        Spacer(modifier = Modifier.width(Dimensions.DP_4))
        // The explicit textColor takes precedence over any colour inside style.
        Text(text = text, style = style, color = textColor)
    }
}
