/*
 * Shows a rounded, clickable bookmark chip for one video and applies the view model's bookmark
 * results to it. bookmarkResponse is observed as Compose state. A success whose asset id matches
 * this video flips videoInfo.isBookmarked, and an error shows a toast. Clicks only call onClick,
 * so starting a bookmark request is left to the caller, and the icon is picked from isBookmarked
 * on each composition.
 */
package com.beltavik.video_player.cynoRen.compose.components

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.video_player.network.Status
import com.beltavik.video_player.network.models.VideoInfo
import com.beltavik.video_player.utility.showToast
import com.beltavik.video_player.viewmodel.VideoPlayerViewModel

import design.R

import androidx.compose.ui.text.font.FontWeight

import theme.Dimens
import theme.textStyle

@Composable
fun BookmarkChip(
    videoInfo: VideoInfo,
    viewModel: VideoPlayerViewModel,
    onClick: () -> Unit
) {
    val context = LocalContext.current as Activity?
    val response = viewModel.bookmarkResponse.observeAsState().value
    // Applies the outcome of the last bookmark request (status, video asset id) to this chip.
    remember<Unit>(response) {
    // Because the block is keyed on response, it runs once per new response object, so recomposing
    // with the same response never toggles the flag twice. A null response or any other status
    // does nothing.
    when (response?.first?.status) {
        Status.SUCCESS -> {
            // The flag flips: true becomes false and false becomes true. Null also becomes false,
            // since null == false is false.
            if (response?.second == videoInfo.videoAssetId) videoInfo.isBookmarked = videoInfo.isBookmarked == false
        }
        Status.ERROR -> {
            // Without an Activity the error passes silently. An error with a null message falls
            // back to the fixed text.
            if (context != null) {
                context.showToast(response?.first?.message ?: "Something went wrong!\nPlease try after sometime")
            }
        }
        else -> {}
    }
    }
    // Clip comes first so the click ripple and background follow the rounded corners, and padding
    // comes last so it sits inside the colored area.
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(Dimens.chipCornerRadius))
            .clickable { onClick() }
            .background(colorResource(R.color.interaction10))
            .padding(horizontal = Dimens.chipHorizontalPadding, vertical = Dimens.chipContentPadding)
    ) {
        // The Row repeats the chip color so the Surface's own default color does not show behind
        // the content.
        Row(
            modifier = Modifier
                .background(colorResource(R.color.interaction10))
        ) {
            // A null isBookmarked shows the plain icon. The same tint applies to both drawables.
            Image(
                painter = painterResource(
                    if (videoInfo.isBookmarked == true) R.drawable.ic_bookmark_done else R.drawable.ic_bookmark
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = Dimens.chipContentPadding, end = Dimens.iconEndPadding),
                colorFilter = ColorFilter.tint(colorResource(R.color.interaction60))
            )
            Text(
                text = stringResource(id = R.string.bookmark),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                style = textStyle(
                    Dimens.bodyTextSize,
                    colorResource(R.color.color_757575),
                    FontWeight.Medium
                )
            )
        }
    }
}
