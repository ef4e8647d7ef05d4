/*
 * Draws a dashed horizontal line one dp high that spans the available width, with equal start and
 * end insets and optional space above. The dash pattern is given as a float array and turned into
 * a dash path effect with zero phase.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun HorizontalDashedDivider(
    paddingHorizontal: Dp = Dimensions.DP_0,
    topMargin: Dp = Dimensions.DP_0,
    floatValue: FloatArray = floatArrayOf(27F, 27F),
    color: Color = Color.Gray
) {
    // The array holds alternating on and off lengths in pixels. The default 27, 27 gives 27px
    // dashes separated by 27px gaps. A phase of 0 starts the pattern with a dash at the left edge.
    val pathEffect = PathEffect.dashPathEffect(floatValue, 0f)
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = paddingHorizontal, top = topMargin, end = paddingHorizontal)
            .height(Dimensions.DP_1)
    ) {
        // No strokeWidth is passed, so the default hairline width is used. The line runs along the
        // canvas top edge (y = 0), from the left edge to the full measured width.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            pathEffect = pathEffect
        )
    }
}
