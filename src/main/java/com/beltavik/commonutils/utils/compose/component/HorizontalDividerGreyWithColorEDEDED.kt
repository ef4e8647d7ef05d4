/*
 * Draws a 1dp full-width Divider in COLOR_EDEDED. The start and end insets are equal, and optional
 * space is added above the line only.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.theme.COLOR_EDEDED
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun HorizontalDividerGreyWithColorEDEDED(
    paddingHorizontal: Dp = Dimensions.DP_0,
    topMargin: Dp = Dimensions.DP_0
) {
    // topMargin becomes top padding, so the component's height is topMargin plus 1dp. Nothing is
    // added below the line.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = paddingHorizontal, top = topMargin, end = paddingHorizontal),
        color = COLOR_EDEDED,
        thickness = Dimensions.DP_1
    )
}
