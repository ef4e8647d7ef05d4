/*
 * Draws a row of white, downward-pointing triangles across a full-width Canvas. Each triangle is
 * four triangle_width units wide and two tall, with its tip under the middle of its base. The
 * first is drawn on its own at x = 0, then the loop adds triangles edge to edge.
 */
package com.beltavik.myaakashapp.feePayment.compose.paymentHistory

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

@Composable
fun ZigZagView(
    width: Dp = Dimensions.DP_0
) {
    // Path coordinates are in pixels, so the dp dimension is converted with the current density
    // first.
    val triangleWidth = with(LocalDensity.current) { dimensionResource(id = R.dimen.triangle_width).toPx() }
    Canvas(modifier = Modifier
        .fillMaxWidth()
        .padding(start = Dimensions.DP_0, end = Dimensions.DP_0), onDraw = {
        val canvasWidth = size.width
        val triangleHeight = 2f * triangleWidth
        Path().apply {
            moveTo(0f, 0f)
            lineTo(4f * triangleWidth, 0f)
            // The tip sits at (2w, 2w), centred under the 4w base, since triangleHeight is 2w.
            lineTo(triangleHeight, triangleHeight)
            close()
        }.let {
            drawIntoCanvas { canvas1 ->
                canvas1.drawOutline(Outline.Generic(it), Paint().apply {
                    color = WHITE
                })
            }
        }

        // one triangle per step until its tip lies beyond the canvas width
        val count = canvasWidth.toInt()
        for (i in 1..count) {
            val center = triangleWidth * (i + 0.5)
            val path = Path().apply {
                moveTo(i * triangleWidth * 4f, 0f)
                lineTo((i + 1) * triangleWidth * 4f, 0f)
                lineTo((4 * center).toFloat(), triangleHeight)
                close()
            }

            val distance = Math.pow(0.0, 2.0) + Math.pow(
                (center.toFloat() * 4f - 0f).toDouble(), 2.0
            )

            // With a zero y term, the square root of distance is just the tip's x, 4 * center.
            // With triangle_width 5px and a 100px canvas, the tips fall at 30, 50, 70 and 90, then
            // 110 at i = 5 breaks, so five triangles are drawn.
            if (Math.pow(distance, 0.5) > canvasWidth) {
                break
            }

            drawIntoCanvas { canvas1 ->
                canvas1.drawOutline(Outline.Generic(path), Paint().apply {
                    color = WHITE
                })
            }
        }
    })
}
