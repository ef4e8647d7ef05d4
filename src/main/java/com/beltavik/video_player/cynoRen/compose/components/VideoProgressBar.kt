/*
 * Maps an integer cap code onto a StrokeCap and draws the shared indicator, passing the caller's
 * modifier with fillMaxWidth added.
 */
package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

/** A full-width watched-progress bar; strokeCap 1 rounds its ends, 2 squares them. */
@Composable
fun VideoProgressBar(progress: Float, strokeCap: Int, color: Color, trackColor: Color, modifier: Modifier = Modifier) {
    CustomLinearProgressIndicator(
        progress,
        modifier.fillMaxWidth(),
        color,
        trackColor,
        when (strokeCap) {
            // Any other code, including 0, gives Butt: flat ends that stop exactly at the progress
            // point.
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
    )
}
