/*
 * Draws an elevated, full-width blue bar with a back icon at the start and a title centered in the
 * bar. The caller supplies the title and the back handler. Tapping the icon only invokes that
 * handler, so the caller decides what happens on back.
 */
package com.beltavik.myaakashapp.profile.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.Txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes
import app.resources5.DrawableIds

@Composable
fun ProfileHeader(text: String, onBackClick: () -> Unit) {
    // The interaction source is remembered so the same instance is kept across recompositions. It
    // is passed to clickable explicitly because the indication is turned off.
    val interactionSource = remember { MutableInteractionSource() }
    Surface(elevation = Dimensions.DP_4) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(COLOR_00b0f5)
        ) {
            // The padding comes before clickable, so the tappable area is only the inner square:
            // 60 minus 2 × 18 gives 24dp. The 18dp margin around it does not respond to taps.
            Image(painter = painterResource(DrawableIds.ic_back_white),
                contentDescription = "MoveBack",
                modifier = Modifier
                    .height(Dimensions.DP_60)
                    .width(Dimensions.DP_60)
                    .align(Alignment.CenterStart)
                    .padding(Dimensions.DP_18)
                    // Back icon is clickable without a ripple indication.
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onBackClick()
                    })

            // The Box centers the title on its own, so the back icon does not shift it. The
            // explicit white color overrides the color in the text style.
            Text(
                text = text, style = Txt_14_COLOR_414141_Bold,
                color = colorResource(id = ColorRes.white),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
            )
        }
    }
}
