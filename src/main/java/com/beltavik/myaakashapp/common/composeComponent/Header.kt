/*
 * Builds a fixed-height white top bar with an optional back arrow pinned to the start and a title
 * centered across the full width. The bar sits in a Surface so its shadow can be turned off, and a
 * tap on the arrow goes to the caller's callback without a press ripple.
 */
package com.beltavik.myaakashapp.common.composeComponent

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
import androidx.compose.ui.res.painterResource

import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

import resources.R

@Composable
fun HeaderBackTitle(
    text: String,
    showBackButton: Boolean = true,
    elevated: Boolean = true,
    onBackClick: () -> Unit
) {
    // Passing elevated = false gives DP_0, so no shadow is drawn under the bar.
    val elevation = if (elevated) Dimensions.DP_4 else Dimensions.DP_0
    Surface(elevation = elevation) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(WHITE)
                .height(Dimensions.DP_60)
        ) {
            // When the arrow is hidden, no space is kept for it. The title stays centered on the
            // whole bar either way, because both children are aligned inside the same Box rather
            // than laid out in a row.
            if (showBackButton) {
                // Padding comes before clickable, so only the inner 24x24 dp area (60 minus 2x18)
                // responds to taps. The full 60 dp square still sets where the arrow sits at the
                // start edge.
                Image(
                    painter = painterResource(R.drawable.ic_back_black),
                    contentDescription = "MoveBack",
                    modifier = Modifier
                        .height(Dimensions.DP_60)
                        .width(Dimensions.DP_60)
                        .align(Alignment.CenterStart)
                        .padding(Dimensions.DP_18)
                        // No ripple on the back arrow
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onBackClick() }
                        )
                )
            }
            // wrapContentSize keeps the text at its natural size, so Center alignment places it in
            // the middle of the bar.
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                style = txt_14_COLOR_414141_Bold
            )
        }
    }
}
