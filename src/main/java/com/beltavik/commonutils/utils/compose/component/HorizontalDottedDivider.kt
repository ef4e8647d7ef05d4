/*
 * Draws a row of round dots by stroking one horizontal line with round caps and a dash pattern of
 * near-zero dashes. Each dash's caps widen it into a circle whose diameter equals dotSize.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun HorizontalDottedDivider(
    dotSize: Dp = Dimensions.DP_2,
    floatValue: FloatArray = floatArrayOf(0.1f, 20f),
    color: Color = Color(0xFFAFAFAF)
) {
    // The canvas height equals dotSize, so the stroke, centred vertically, fits exactly.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(dotSize)
    ) {
        // Each 0.1px dash gains round caps of dotSize/2 on each side. At density 3 with the
        // defaults, the dots are about 6px wide and repeat every 20.1px, leaving roughly 14px
        // gaps.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = size.height / 2),
            end = Offset(x = size.width, y = size.height / 2),
            strokeWidth = dotSize.toPx(),
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(
                floatValue,
                0f
            )
        )
    }
}
