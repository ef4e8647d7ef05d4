/*
 * Builds a scrolling screen for one video. A white header shows the title, followed by shimmer
 * placeholders while related assets load, or by a "more videos" heading and one card per asset.
 * The nullable Resource's status and data decide which sections appear. The VideoInfo's
 * videoAssetId marks the card of the video already shown, whose taps are dropped, while taps on
 * other cards reach videoPress.
 */
package com.beltavik.video_player.lead

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.beltavik.video_player.lead.components.VideoCard
import com.beltavik.video_player.network.Status
import com.beltavik.video_player.network.models.AssetDetails
import com.beltavik.video_player.network.models.VideoInfo
import com.beltavik.video_player.utility.shimmer
import app.video.Resource
import resources.R
import theme.Dimens
import theme.textStyle
import theme.textStyleWithLineHeight

/**
 * When assets is null, the null-safe checks below skip both the loading and list sections, so only
 * the header is shown.
 */
@Composable
internal fun VideoDetailsLead(
    assets: Resource<List<AssetDetails>>?,
    videoInfo: VideoInfo,
    videoPress: (AssetDetails) -> Unit
) {
    // The grey background is applied before the size modifiers, and both width and height are
    // filled, so it covers the whole area behind the items. Scroll position is kept across
    // recompositions by rememberLazyListState.
    LazyColumn(
        modifier = Modifier
            .background(color = colorResource(R.color.color_F7F8FA))
            .fillMaxWidth()
            .fillMaxSize(),
        state = rememberLazyListState(),
        content = {

            item(
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color.White,
                                RoundedCornerShape(bottomEnd = Dimens.extraSmall, bottomStart = Dimens.extraSmall)
                            ),
                        content = {
                            Column(
                                modifier = Modifier.padding(horizontal = Dimens.medium),
                                content = {
                                    Spacer(modifier = Modifier.height(Dimens.medium))
                                    videoInfo.title?.let {
                                        // The title Text is emitted only when title is non-null.
                                        // With a null title, the two medium spacers still render,
                                        // leaving a blank white strip.
                                        Text(
                                            text = it,
                                            style = textStyle(
                                                Dimens.fontSizeMedium,
                                                colorResource(R.color.grey90),
                                                FontWeight.Bold
                                            )
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(Dimens.medium))
                                }
                            )
                        }
                    )
                }
            )

            // Shimmer placeholders while the related videos are loading
            if (assets?.status == Status.LOADING) item(
                content = {
                    Spacer(modifier = Modifier.height(Dimens.medium))

                    Box(
                        modifier = Modifier
                            .padding(horizontal = Dimens.medium)
                            .height(Dimens.titlePlaceholderHeight)
                            .width(Dimens.titlePlaceholderWidth)
                            .clip(RoundedCornerShape(Dimens.extraSmall))
                            .shimmer()
                    )

                    Spacer(modifier = Modifier.height(Dimens.small))

                    repeat(4) {
                        // Each of the four iterations draws a full-width bar of placeholderSize
                        // height with a shorter caption bar below it. All of them sit in one lazy
                        // item, so the skeleton scrolls as a single block.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = Dimens.medium)
                                .fillMaxWidth()
                                .height(Dimens.placeholderSize)
                                .clip(RoundedCornerShape(Dimens.extraSmall))
                                .shimmer()
                        )

                        Spacer(modifier = Modifier.height(Dimens.extraSmall))

                        // Padding precedes clip and shimmer in every placeholder chain, so the
                        // shimmer is drawn only inside the inset, rounded area.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = Dimens.medium)
                                .width(Dimens.placeholderSize)
                                .height(Dimens.captionPlaceholderHeight)
                                .clip(RoundedCornerShape(Dimens.extraSmall))
                                .shimmer()
                        )

                        Spacer(modifier = Modifier.height(Dimens.medium))
                    }
                }
            )

            if (assets?.data.isNullOrEmpty().not()) {
                // This branch ignores status, so any non-empty data shows the heading and cards. A
                // LOADING resource that already carries data therefore shows shimmer and list
                // together. Null or empty data hides the heading too.
                item(
                    content = {
                        Spacer(modifier = Modifier.height(Dimens.large))
                        Text(
                            text = stringResource(R.string.more_videos),
                            modifier = Modifier.padding(start = Dimens.medium),
                            style = textStyleWithLineHeight(
                                Dimens.fontSizeLarge,
                                Dimens.fontSizeMedium,
                                colorResource(R.color.grey90),
                                FontWeight.Medium
                            )
                        )
                        Spacer(modifier = Modifier.height(Dimens.small))
                    }
                )
                // The count comes from the same data list, and the null fallback below leaves an
                // item blank. Both hidePlayIcon and the onVideoPress guard compare the asset id
                // with videoAssetId, so the current video's card hides its play icon and ignores
                // taps.
                items(
                    count = assets?.data?.size ?: 0,
                    itemContent = { index ->

                        val item = assets?.data?.get(index) ?: return@items

                        VideoCard(
                            modifier = Modifier
                                .padding(horizontal = Dimens.medium)
                                .fillMaxWidth(),
                            video = item,
                            hidePlayIcon = item.id == videoInfo.videoAssetId,
                            onVideoPress = {
                                if (it.id != videoInfo.videoAssetId) videoPress(it)
                            }
                        )
                        Spacer(modifier = Modifier.height(Dimens.medium))
                    }
                )
            }
        }
    )
}
