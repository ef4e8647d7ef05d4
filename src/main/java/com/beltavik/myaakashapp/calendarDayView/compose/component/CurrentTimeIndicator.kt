/*
 * Draws the current-time marker for the day view. A spacer of offset dp pushes down a full-width
 * row, and in that row a red dot and a red line are both aligned to the vertical center of the
 * left edge.
 */
package com.beltavik.myaakashapp.calendarDayView.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes

@Composable
fun CurrentTimeIndicator(offset: Double) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier
                .height(offset.dp)
                .fillMaxWidth()
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Surface(
                shape = CircleShape,
                color = colorResource(ColorRes.color_DC2804),
                modifier = Modifier
                    .size(Dimensions.DP_8)
                    .align(Alignment.CenterStart),
            ){}
            // The line is declared after the dot, so Box draws it over the dot. Both use
            // CenterStart, so the 2dp line runs through the 8dp dot's vertical center.
            Divider(
                thickness = Dimensions.DP_2,
                color = colorResource(ColorRes.color_DC2804),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
            )
        }
    }
}
