/*
 * Lays out a playback seek area: an optional segment name on top, a row holding SegmentedSeekbar
 * and an optional end marker, and a line with the elapsed and total times. All values come in as
 * parameters, and seek input is not handled here but passed straight to SegmentedSeekbar as
 * seekListener. The time strings are shown exactly as given.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.zIndex
import com.beltavik.commonutils.theme.Txt_12_Medium as txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import listener.ValueListener
import res.R.color as ColorIds

@Composable
fun SeekbarSection(
    modifier: Modifier = Modifier,
    progress: Float,
    elapsedTime: String,
    totalDuration: String,
    currentSegmentName: String,
    showCurrentSegmentName: Boolean,
    showSegmentMarker: Boolean,
    segments: List<Float>,
    seekListener: ValueListener,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.DP_15),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty string still takes one line of height, so hiding the name does not move the
        // seekbar up or down.
        Text(
            text = if (showCurrentSegmentName) currentSegmentName else "",
            color = colorResource(ColorIds.text_color_black),
            style = txt_12_Medium
        )

        Spacer(Modifier.height(Dimensions.DP_18))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the seekbar whatever width the optional marker leaves, for example
            // 284dp of a 300dp row when the 16dp marker is shown. zIndex(1f) draws it above the
            // marker wherever the two overlap.
            SegmentedSeekbar(
                initialProgress = progress,
                segments = segments,
                listener = seekListener,
                modifier = Modifier.weight(1f).zIndex(1f)
            )
            if (showSegmentMarker) {
                // End cap drawn after the seekbar, rounded on its trailing side
                Box(
                    modifier = Modifier
                        .height(Dimensions.DP_4)
                        .width(Dimensions.DP_16)
                        .zIndex(0f)
                        .clip(RoundedCornerShape(topEnd = Dimensions.DP_2, bottomEnd = Dimensions.DP_2))
                        .background(colorResource(ColorIds.color_FFC247))
                )
            }
        }
        // Both labels share one full-width Box and are aligned to its opposite edges, so the
        // elapsed time sits under the seekbar's start and the total duration under its end.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = elapsedTime,
                style = txt_12_Medium,
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(ColorIds.color_262626)
            )
            Text(
                text = totalDuration,
                style = txt_12_Medium,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = colorResource(ColorIds.color_757575)
            )
        }
    }
}
