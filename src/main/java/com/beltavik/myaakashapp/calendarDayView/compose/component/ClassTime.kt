/*
 * Draws one row of a day timeline: the given time label at the top left, followed by a horizontal
 * rule that fills the rest of the row. A thin vertical line runs the full height of the row, set a
 * fixed distance in from the start edge. Because the row has a fixed height and that line spans
 * all of it, rows placed one under another meet in a single unbroken vertical line.
 */
package com.beltavik.myaakashapp.calendarDayView.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

import app.resources5.ColorRes

@Composable
fun ClassTime(
    time: String
) {
    // Both children are aligned TopStart inside this fixed-height Box, so they are drawn on top of
    // each other rather than stacked. The vertical line therefore crosses the label row instead of
    // pushing it down.
    Box(
        modifier = Modifier
            .height(Dimensions.DP_101)
            .fillMaxWidth(),
    ) {
        // Vertical timeline line
        Divider(
            modifier = Modifier
                .padding(start = Dimensions.DP_77)
                .width(Dimensions.DP_1)
                .height(Dimensions.DP_101)
                .align(Alignment.TopStart),
            color = colorResource(id = ColorRes.color_EDEDED),
            thickness = Dimensions.DP_1,
        )
        // The 20dp horizontal padding moves the label in from the edge, and the vertical line sits
        // at 77dp from the start.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimensions.DP_20, vertical = 0.dp)
                .fillMaxWidth()
                .align(Alignment.TopStart),
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = time,
                    style = txt_12_Medium,
                    color = colorResource(id = ColorRes.color_757575),
                    lineHeight = Dimensions.SP_14
                )
                Spacer(
                    modifier = Modifier
                        .width(Dimensions.DP_13)
                )
                // A Row measures unweighted children in order, so fillMaxWidth here gets only the
                // width left after the label and the 13dp spacer. The rule then starts just after
                // the text.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(id = ColorRes.color_EDEDED),
                    thickness = Dimensions.DP_1,
                )
            }
        }
    }
}
