/*
 * Draws a horizontal seekbar with a filled progress part, thin gap markers at given fractional
 * positions and a round thumb, and reports user input to a ValueListener as a fraction from 0 to
 * 1. A tap on the track reports a final value at once. A drag on the track or the thumb reports
 * each step through onValueChange and the end through onValueChangeFinished. Drawing uses
 * initialProgress and the measured width, which is kept in remembered state. The local progress
 * variable only gathers gesture results; writing to it does not recompose, so the bar moves only
 * when the caller passes a new initialProgress.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import app.resources4.R
import com.beltavik.commonutils.utils.compose.Dimensions
import listener.ValueListener
import kotlin.math.max

@Composable
fun SegmentedSeekbar(
    initialProgress: Float,
    segments: List<Float>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(R.color.color_e3e3e3),
    activeColor: Color = colorResource(R.color.color_DC2804),
    height: Dp = Dimensions.DP_4,
    thumbColor: Color = colorResource(R.color.color_DC2804),
    thumbSize: Dp = Dimensions.DP_15,
    listener: ValueListener
) {
    // Plain local variable, reset to initialProgress on every composition; each composition gets a
    // fresh one, which is why the track's drag handler reloads its start value.
    var progress = initialProgress
    // The gesture blocks outlive recompositions (a restart would cancel a drag under way), so a
    // drag starts from the latest progress.
    val latestProgress by rememberUpdatedState(initialProgress)
    // Holds the measured size in pixels; it is zero until the first layout pass, so markers and
    // thumb sit at the start in the first frame.
    val widthState = remember { mutableStateOf(IntSize.Zero) }

    BoxWithConstraints(
        modifier = modifier
            .onSizeChanged { widthState.value = it }
    ) {
        val width = widthState.value.width
        val halfHeight = height / 2
        val density = LocalDensity.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(
                    RoundedCornerShape(
                        topStart = halfHeight,
                        bottomStart = halfHeight
                    )
                )
                .background(backgroundColor)
                .align(Alignment.CenterStart)
                .pointerInput(Unit) {
                    // The tap fraction is the touch x over the track width; for example, x = 75 px
                    // on a 300 px track gives 0.25.
                    detectTapGestures(
                        onTap = {
                            progress = (it.x / size.width).coerceIn(0f, 1f)
                            listener.onValueChangeFinished(progress)
                        }
                    )
                }
                .pointerInput(Unit) {
                    // Each drag step adds its horizontal pixel delta as a fraction of the width,
                    // so a 30 px move on a 300 px track adds 0.1; clamping keeps progress within
                    // 0..1.
                    detectDragGestures(
                        onDragStart = { progress = latestProgress },
                        onDragEnd = {
                            listener.onValueChangeFinished(progress)
                        }, onDrag = { _, amount ->
                            progress = (progress + (amount.x / size.width)).coerceIn(0f, 1f)
                            listener.onValueChange(progress)
                        }
                    )
                }
        ) {
            // The fill takes the fraction progress of the track's width and has rounded ends from
            // the half-height radius.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(height)
                    .clip(RoundedCornerShape(halfHeight)),
                content = {
                    Box(
                        modifier = Modifier
                            .size(height)
                            .background(activeColor)
                    )
                },
                color = activeColor
            )
        }

        Box(
            modifier = Modifier
                .height(height)
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {
            segments.forEach {
                // Turns each segment fraction into a dp offset and caps it at the track width, so
                // fractions above 1 stay on the bar; 0.5 on a 300 px track at density 2 gives 75
                // dp.
                val x = with(density) { (it * width).toDp().coerceAtMost(width.toDp()) }
                // Markers are 3 dp strips in the theme background colour, so they read as gaps cut
                // through the track and the fill.
                Box(
                    modifier = Modifier
                        .offset(x = x)
                        .align(Alignment.CenterStart)
                        .width(3.dp)
                        .height(height)
                        .background(MaterialTheme.colors.background)
                )
            }
        }

        // Centre the thumb on the progress point while keeping it within the track
        val halfThumb = thumbSize / 2
        // With a 300 px track and a 30 px thumb, progress 0.5 gives 135 px, 0 gives -15 px and 1
        // gives 285 px, so the thumb's centre lands on the track ends; max() keeps the upper bound
        // at or above the lower one while the width is still zero.
        val thumbX = with(density) {
            (progress * width - halfThumb.toPx())
                .coerceIn(
                    (-thumbSize / 2).toPx(),
                    max(width.toFloat(), halfThumb.toPx()) - halfThumb.toPx()
                )
                .toDp()
        }
        // The thumb is declared last, so it is drawn over the track and the markers.
        Box(
            modifier = Modifier
                .offset(x = thumbX)
                .size(thumbSize)
                .clip(CircleShape)
                .background(thumbColor)
                .align(Alignment.CenterStart)
                .draggable(
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        listener.onValueChangeFinished(progress)
                    },
                    state = rememberDraggableState {
                        // rememberDraggableState keeps the newest callback, so thumb deltas update
                        // this composition's progress; each pixel delta is divided by the measured
                        // width to become a fraction.
                        progress = (progress + it / widthState.value.width).coerceIn(0f, 1f)
                        listener.onValueChange(progress)
                    }
                )
        )
    }
}
