/*
 * Renders a small centered card from the player UI state: the current segment's cover, the
 * audiobook name, and a time text built from the total duration and seek progress. It takes no
 * callbacks and reads only uiState, so it recomposes whenever those fields change. The items stack
 * vertically with fixed gaps and are centered as one group in whatever space the card gets.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import coil.compose.rememberAsyncImagePainter

import com.beltavik.audiobook.R
import com.beltavik.audiobook.ui.AudioPlayerUiContract
import com.beltavik.commonutils.theme.Txt_10_Medium as txt_10_Medium
import com.beltavik.commonutils.theme.Txt_10_Semi_Bold as txt_10_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

import timeformat.getTemporalTimeText as getTimeStringFromTotalSeconds

@Composable
internal fun AudioPlayerPip(uiState: AudioPlayerUiContract.UiState) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The Box fills the available space and centers the Column on both axes, so the group
        // stays in the middle at any size.
        Column(
            modifier = Modifier.align(Alignment.Center)
        ) {
            // This is a 42dp square tile with 8dp rounded corners. The Surface clips the image to
            // that shape, and its background color shows wherever the image draws nothing.
            Surface(
                modifier = Modifier
                    .size(Dimensions.DP_42)
                    .aspectRatio(1f)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(Dimensions.DP_8),
                color = MaterialTheme.colors.background
            ) {
                // currentSegment is nullable, so the image model is null when there is no segment.
                // Crop fills the square and trims the longer side; for example, a 16:9 cover loses
                // its left and right edges.
                Image(
                    painter = rememberAsyncImagePainter(uiState.currentSegment?.imageUrl),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // There is an 8dp gap under the cover and a 6dp gap between the name and the time.
            Spacer(modifier = Modifier.height(Dimensions.DP_8))
            // The name is centered with 4dp side padding, so a long name wraps within the column.
            Text(

                text = uiState.audiobookName,
                style = txt_10_Semi_Bold,
                color = colorResource(R.color.color_414141),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = Dimensions.DP_4),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_6))
            // totalDuration is scaled by 1000 (90 becomes 90000) while seekProgress is passed
            // unchanged. The helper, imported under the alias getTimeStringFromTotalSeconds,
            // builds the text from this pair.
            Text(
                text = getTimeStringFromTotalSeconds(
                    uiState.totalDuration * 1000,
                    uiState.seekProgress
                ),
                style = txt_10_Medium,
                color = colorResource(R.color.color_757575),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }

}
