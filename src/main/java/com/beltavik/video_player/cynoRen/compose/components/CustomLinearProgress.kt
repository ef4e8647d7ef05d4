package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dimens.AppDimens
import kotlin.math.abs

/**
 * A linear progress bar of fixed size (AppDimens): the track in backgroundColor, then progress
 * (clamped to 0..1) in color. Source form of CustomLinearProgressKt.java, the compiled output.
 */
@Composable
fun CustomLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = 0.24f),
    strokeCap: StrokeCap = StrokeCap.Butt
) {
    val clampedProgress = progress.coerceIn(0f, 1f)
    val cap = when (strokeCap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }
    val onDraw = remember(backgroundColor, cap, clampedProgress, color) {
        CustomLinearProgressIndicatorCanvas(cap, backgroundColor.value.toLong(), clampedProgress, color.value.toLong())
    }
    Canvas(
        modifier.progressSemantics(clampedProgress)
            .size(AppDimens.linearProgressWidth.dp, AppDimens.linearProgressHeight.dp),
        onDraw
    )
}

/**
 * Draws a horizontal line through the vertical centre, covering progress (0..1) of the width from
 * the start edge; rounded or square caps are kept inside the bounds.
 */
fun drawLinearIndicator(drawScope: DrawScope, progress: Float, color: Long, strokeWidth: Float, strokeCap: Int) {
    val width = drawScope.size.width
    val height = drawScope.size.height
    val centerY = height / 2
    val ltr = drawScope.layoutDirection == LayoutDirection.Ltr
    val startExtent = (if (ltr) 0f else 1f - progress) * width
    val endExtent = (if (ltr) progress else 1f) * width
    val lineColor = Color(color.toULong())
    if (strokeCap == 0 || height > width) {
        drawScope.drawLine(lineColor, Offset(startExtent, centerY), Offset(endExtent, centerY), strokeWidth)
    } else {
        val halfStrokeWidth = strokeWidth / 2
        val range = halfStrokeWidth..(width - halfStrokeWidth)
        val adjustedStart = startExtent.coerceIn(range)
        val adjustedEnd = endExtent.coerceIn(range)
        // With no progress the clamped ends would still paint a dot of the caps.
        if (abs(progress - 0f) > 0f) {
            drawScope.drawLine(
                lineColor, Offset(adjustedStart, centerY), Offset(adjustedEnd, centerY), strokeWidth,
                if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square
            )
        }
    }
}
