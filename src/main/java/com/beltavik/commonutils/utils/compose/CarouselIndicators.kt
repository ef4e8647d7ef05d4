/*
 * Draws a centered row of carousel page dots: a wide pill in the active color for the current
 * page, and small grey circles for every other page. CarouselIndicators walks the page count and
 * picks one of the two shapes for each slot. Both shapes use the same trailing padding, so the
 * gaps between dots stay even.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.beltavik.commonutils.R

@Composable
fun CarouselIndicatorActive(activeColor: Color) {
    // A 26 by 6 box clipped to CircleShape gets fully rounded ends, so the active dot shows as a
    // pill.
    Box(
        modifier = Modifier
            .padding(end = dimensionResource(id = R.dimen._4sdp))
            .width(dimensionResource(id = R.dimen._26sdp))
            .height(dimensionResource(id = R.dimen._6sdp))
            .clip(CircleShape)
            .background(activeColor)
    )
}

@Composable
fun CarouselIndicatorInActive() {
    // A 6 by 6 square clipped to CircleShape becomes a circle as tall as the active pill.
    Box(
        modifier = Modifier
            .padding(end = dimensionResource(id = R.dimen._4sdp))
            .size(dimensionResource(id = R.dimen._6sdp))
            .clip(CircleShape)
            .background(colorResource(id = R.color.color_d9d9dc))
    )
}

@Composable
fun CarouselIndicators(size: Int, currentIndex: Int, activeColor: Color = colorResource(id = R.color.blue_00b0f5)) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen._14sdp))
    ) {
        // With size 4 and currentIndex 2 the row is inactive, inactive, active, inactive. A size
        // of zero or less draws no dots. A currentIndex outside 0 until size leaves every dot
        // inactive.
        repeat(size) {
            if (currentIndex == it) {
                CarouselIndicatorActive(activeColor)
            } else {
                CarouselIndicatorInActive()
            }
        }
    }
}
