/*
 * Shows a small rounded badge with a fixed, non-localized text label and no interaction or state.
 */
package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.Dimens

@Composable
fun ExperimentalTag() {
    // The rounded corners come only from the clip modifier, and the Box adds no padding, so the
    // text touches the badge edges.
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(Dimens.extraSmall)),
        content = {
            Box(
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = "Time for experiments!"
                    )
                }
            )
        }
    )
}
