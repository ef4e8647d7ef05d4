/*
 * Draws a pill-shaped switch: the outer Box is the track, and the inner Box is the thumb, moved
 * right by animated start padding. State lives in `on`, which is reset whenever the caller passes
 * a different checked value; otherwise taps flip it locally. The track colour switches at once,
 * while the thumb slides there through animateDpAsState.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.COLOR_CBCBCB
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.compose.throttleClick

/**
 * A pill switch of [width] x [height]; the round thumb sits [thumbPadding] inside the track. It
 * starts at [checked] and holds its own state: a tap flips it and reports the new value to
 * [onCheckedChange] and then to [onClick].
 */
@Composable
fun CustomSwitch(
    thumbPadding: Dp,
    width: Dp,
    height: Dp,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: (Boolean) -> Unit = {},
) {
    // With checked as the key, a parent that updates checked to the value just reported recreates
    // the state with that same value, so nothing jumps.
    var on by remember(checked) { mutableStateOf(checked) }
    // thumbPadding must be under half the height for the thumb to have positive size. For example,
    // height 30 with padding 3 gives a thumb of 24.
    val thumbSize = height - thumbPadding * 2
    // With width 50, height 30 and padding 3, the on offset is 50 - 24 - 6 = 20. The thumb then
    // starts at 23 and ends at 47, which is 3 from the right edge.
    val thumbOffset by animateDpAsState(
        targetValue = if (on) width - thumbSize - thumbPadding * 2 else 0.dp
    )
    Box(
        modifier = Modifier
            .size(width, height)
            .clip(RoundedCornerShape(height / 2))
            .background(if (on) COLOR_00b0f5 else COLOR_CBCBCB)
            .throttleClick {
                // The state flips before both callbacks so that each receives the new value, with
                // onCheckedChange called first.
                on = !on
                onCheckedChange(on)
                onClick(on)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        // CenterStart centres the thumb vertically, while its horizontal place comes only from the
        // start padding.
        Box(
            modifier = Modifier
                .padding(start = thumbPadding + thumbOffset)
                .size(thumbSize)
                .clip(CircleShape)
                .background(WHITE)
        )
    }
}
