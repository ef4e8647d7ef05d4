/*
 * Renders one video as a tappable card: a rounded 1.8:1 thumbnail with an optional play icon at
 * bottom start, a translucent duration badge at bottom end and a progress bar along the bottom
 * edge, followed by a one-line title. Every shown value comes from the passed AssetDetails.
 * PlayerUtils turns currentPosition and totalDuration into the bar's progress and the badge text.
 * A tap anywhere on the column hands that same AssetDetails back through onVideoPress, so the
 * caller decides what opening a video does.
 */
package com.beltavik.video_player.lead.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.beltavik.video_player.cynoRen.compose.components.CustomLinearProgressIndicator
import com.beltavik.video_player.network.models.AssetDetails
import com.beltavik.video_player.utility.throttleClick
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import theme.Dimens
import theme.textStyle
import theme.textStyleWithLineHeight
import app.player.ui.PlayerUtils
import ui.R

@Composable
fun VideoCard(
    modifier: Modifier = Modifier,
    video: AssetDetails,
    hidePlayIcon: Boolean = false, // Allows hiding the play button
    onVideoPress: (AssetDetails) -> Unit
) {
    val watchedDone = video.isCompleted
    // Only the first part of the returned pair, the progress value, is kept; it feeds the
    // indicator drawn at the bottom of the thumbnail.
    val (progress, _) = PlayerUtils.buildProgressInfo(video.currentPosition, video.totalDuration)

    // The click modifier is chained after the caller's modifier, so sizing or padding the caller
    // passes still applies, and the thumbnail and title together form a single tap target.
    Column(
        modifier = modifier.throttleClick({ onVideoPress(video) })
    ) {
        val thumbnailUrl = video.thumbnail
        // The clip comes first, so everything drawn in this box is cut to the card's rounded
        // corners, including the ends of the progress bar.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Dimens.cardSpacing))
                .aspectRatio(1.8f) // Adjust aspect ratio as needed
        ) {
            // Crop fills the 1.8 box without letterboxing. The same tinted color painter is shown
            // while loading and on failure, so a null or broken thumbnail URL still leaves a solid
            // tile instead of an empty gap.
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(colorResource(R.color.aqua20)),
                error = ColorPainter(colorResource(R.color.aqua20)),
                contentScale = ContentScale.Crop
            )

            // The icon is shown by default; callers must pass true to remove it.
            if (!hidePlayIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_play),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = Dimens.iconPadding,
                            bottom = Dimens.iconPadding
                        )
                        .align(Alignment.BottomStart)
                )
            }
            // Duration badge in the bottom end corner of the thumbnail
            Box(
                modifier = Modifier
                    .padding(
                        end = Dimens.iconPadding,
                        bottom = Dimens.iconPadding
                    )
                    .align(Alignment.BottomEnd)
                    .clip(RoundedCornerShape(Dimens.durationPadding))
                    .background(Color.Black.copy(alpha = 0.6f))
            ) {
                // The padding inside the black box sets the badge's size around the formatted
                // total duration.
                Text(
                    PlayerUtils.formatDuration(video.totalDuration),
                    modifier = Modifier.padding(
                        horizontal = Dimens.durationPadding,
                        vertical = Dimens.durationVerticalPadding
                    ),
                    style = textStyle(
                        Dimens.durationTextSize,
                        Color.White,
                        FontWeight.Medium
                    )
                )
            }
            // It is declared last, so it is drawn over the image along the bottom edge. The
            // transparent track lets the unwatched part show the thumbnail beneath.
            CustomLinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(Dimens.progressHeight),
                color = colorResource(R.color.color_DC2804),
                backgroundColor = Color.Transparent
            )
        }
        // The gap reuses the card corner-radius dimension.
        Spacer(modifier = Modifier.height(Dimens.cardSpacing))
        // A null title becomes an empty string, so the text line still takes its height. Longer
        // titles are cut to one line with an ellipsis.
        Text(
            video.title ?: "",
            modifier = Modifier
                .padding(
                    end = Dimens.titleEndPadding
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyleWithLineHeight(
                Dimens.titleTextSize,
                Dimens.titleLineHeight,
                colorResource(R.color.color_414141),
                FontWeight.SemiBold
            )
        )
    }
}
