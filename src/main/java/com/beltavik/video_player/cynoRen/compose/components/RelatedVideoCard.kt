/*
 * Draws one entry in a list of related videos as a bordered card with a thumbnail, title, bookmark
 * toggle, duration text and progress bar. The card checks whether the asset's id equals the video
 * info's videoAssetId to decide if it is the one playing. If so, the border turns blue and a
 * triangle marker appears at its left. Watch progress comes from a single calculateProgress call,
 * whose label, progress fraction and colour resource feed the caption, the duration row and
 * VideoProgressBar. The card keeps no state of its own. Taps go back through onClick and
 * bookmarkToggle, and a changed bookmark or position shows only when the caller recomposes the
 * card with new AssetDetails.
 */
package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.beltavik.video_player.network.models.AssetDetails
import com.beltavik.video_player.network.models.VideoInfo
import theme.Dimens
import theme.localizedTextStyle
import theme.textStyle
import videoplayer.R
import videoplayer.calculateProgress
import videoplayer.formatDuration

@Composable
fun RelatedVideoCard(
    assetDetails: AssetDetails,
    videoInfo: VideoInfo,
    bookmarkToggle: (assetDetails: AssetDetails) -> Unit,
    onClick: (assetDetails: AssetDetails) -> Unit
) {
    // A card counts as playing only when its asset id equals videoAssetId; this one flag drives
    // both the border colour and the triangle marker below.
    val isPlaying = assetDetails.id == videoInfo.videoAssetId
    val tag = assetDetails.tag?.lowercase()
    // Null when the asset has no tag, so later checks compare with true and treat a missing tag as
    // not experimental. Otherwise it is true when the lowercased tag contains the text of the
    // experimental string resource, which is also the badge label.
    val isNewVideo = tag?.contains(stringResource(R.string.experimental))
    // Darkening overlay drawn over the thumbnail
    val thumbnailGradient = Brush.verticalGradient(
        0f to Color.Transparent,
        1000f to Color.Black.copy(alpha = 0.68f)
    )
    // A playing card's border uses the same blue as the triangle marker; other cards get a grey20
    // border.
    val borderColor = if (isPlaying) colorResource(R.color.blue) else colorResource(R.color.grey20)
    val accentColor = colorResource(R.color.blue)
    val context = LocalContext.current
    assetDetails.isCompleted
    // Computed once per composition and read by the caption label, the current/total switch and
    // the progress bar, so all three agree on the same progress value.
    val progressInfo = calculateProgress(assetDetails.currentPosition, assetDetails.totalDuration)

    Box(
        modifier = Modifier
    ) {
        if (isPlaying) {
            // Triangle marker pointing at the video that is currently playing
            Canvas(
                modifier = Modifier
                    .padding(start = Dimens.smallPadding)
                    .align(Alignment.CenterStart)
            ) {
                // The triangle is sized in pixels from the display density. With density 2 the
                // rect is 18 by 24 px, giving points (0,0), (0,24) and (18,12): a triangle
                // pointing right toward the card.
                val density = context.resources.displayMetrics.density
                val rect = Rect(Offset.Zero, Size(9 * density, 12 * density))
                val trianglePath = Path().apply {
                    moveTo(rect.topLeft.x, rect.topLeft.y)
                    lineTo(rect.bottomLeft.x, rect.bottomLeft.y)
                    lineTo(rect.centerRight.x, rect.centerRight.y)
                    close()
                }
                // The path is drawn as a generic outline in the accent colour, so the marker
                // matches a playing card's blue border.
                drawIntoCanvas { canvas ->
                    translate(0f, 0f) {
                        canvas.drawOutline(
                            outline = Outline.Generic(trianglePath),
                            paint = Paint().apply { color = accentColor }
                        )
                    }
                }
            }
        }

        // The click area wraps both the optional badge and the card, so tapping the badge also
        // calls onClick with this asset.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.cardHorizontalPadding)
                .clickable { onClick(assetDetails) }
        ) {
            // The experimental badge sits as a tab above the card, with only its top corners
            // rounded.
            if (isNewVideo == true) {
                Surface(
                    modifier = Modifier.clip(
                        RoundedCornerShape(topStart = Dimens.smallPadding, topEnd = Dimens.smallPadding)
                    ),
                    elevation = Dimens.thinSize
                ) {
                    Text(text = stringResource(R.string.experimental))
                }
            }
            // When the badge is shown, the card's top-start corner uses attachedCornerRadius so
            // the card meets the tab above it; the other three corners always use
            // cardCornerRadius.
            val topStartCorner = if (isNewVideo == true) Dimens.attachedCornerRadius else Dimens.cardCornerRadius
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStartCorner,
                    Dimens.cardCornerRadius,
                    Dimens.cardCornerRadius,
                    Dimens.cardCornerRadius
                ),
                color = colorResource(R.color.white),
                border = BorderStroke(Dimens.borderWidth, borderColor)
            ) {
                Row(
                    modifier = Modifier
                        .padding(Dimens.contentPadding)
                        .height(Dimens.cardHeight)
                ) {
                    Box {
                        val thumbnail = assetDetails.thumbnail
                        var thumbnailModifier = Modifier
                            .clip(RoundedCornerShape(Dimens.thumbnailCornerRadius))
                            .fillMaxHeight()
                            .width(Dimens.thumbnailWidth)
                        // The multiply gradient is added only when a thumbnail URL is present, so
                        // the aqua placeholder shown for a missing thumbnail is not darkened.
                        // drawContent runs first so the gradient lands on top of the loaded image.
                        if (!assetDetails.thumbnail.isNullOrEmpty()) {
                            thumbnailModifier = thumbnailModifier.drawWithCache {
                                onDrawWithContent {
                                    drawContent()
                                    drawRect(thumbnailGradient, blendMode = BlendMode.Multiply)
                                }
                            }
                        }
                        // Coil loads the thumbnail asynchronously and crops it to fill the
                        // fixed-width, full-height slot. The same aqua10 colour stands in while
                        // loading and when loading fails.
                        AsyncImage(
                            model = thumbnail,
                            contentDescription = null,
                            modifier = thumbnailModifier,
                            placeholder = ColorPainter(colorResource(R.color.aqua10)),
                            error = ColorPainter(colorResource(R.color.aqua10)),
                            contentScale = ContentScale.Crop
                        )
                        // Declared after the image inside the same box, so the play icon is drawn
                        // over the thumbnail, centred.
                        Image(
                            painter = painterResource(R.drawable.ic_play_button),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                    Spacer(modifier = Modifier.width(Dimens.contentPadding))
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Falls back to the lowercase code "en" when videoInfo has no language;
                        // the value only feeds localizedTextStyle for the title.
                        val language = videoInfo.language ?: "EN".lowercase()
                        // The title must be non-null: the !! operator throws a
                        // NullPointerException for a null title. The text is limited to two lines
                        // and padded at its end by cardCornerRadius, while the bookmark icon is
                        // aligned to the top-end of the same box.
                        Text(
                            text = assetDetails.title!!,
                            modifier = Modifier.padding(end = Dimens.cardCornerRadius),
                            maxLines = 2,
                            style = localizedTextStyle(
                                Dimens.titleFontSize,
                                Dimens.titleLineHeight,
                                colorResource(R.color.color_414141),
                                FontWeight.Medium,
                                language
                            )
                        )
                        // A null isBookmarked counts as not bookmarked. Both the icon choice and
                        // its tint follow this flag: interaction60 when bookmarked, grey50
                        // otherwise.
                        val isBookmarked = assetDetails.isBookmarked == true
                        // This image has its own clickable inside the card's clickable column. A
                        // tap on the icon is taken by this inner handler and goes to
                        // bookmarkToggle instead of opening the video.
                        Image(
                            painter = painterResource(
                                if (isBookmarked) R.drawable.ic_bookmark_done else R.drawable.ic_bookmark
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable { bookmarkToggle(assetDetails) },
                            colorFilter = ColorFilter.tint(
                                colorResource(if (assetDetails.isBookmarked == true) R.color.interaction60 else R.color.grey50)
                            )
                        )
                        // The caption, duration row and progress bar are pinned to the
                        // bottom-start of the text area, beneath the title and bookmark icon, and
                        // lifted by infoBottomPadding.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(bottom = Dimens.infoBottomPadding)
                        ) {
                            // The progress label and the duration row share this full-width box,
                            // one aligned to the start and the other to the end of the same line.
                            Box(modifier = Modifier.fillMaxWidth()) {
                                Text(
                                    text = progressInfo.label,
                                    modifier = Modifier
                                        .padding(bottom = Dimens.durationBottomPadding)
                                        .align(Alignment.CenterStart),
                                    style = textStyle(
                                        Dimens.captionFontSize,
                                        colorResource(R.color.color_545454),
                                        FontWeight.Normal
                                    )
                                )
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            horizontal = Dimens.smallPadding,
                                            vertical = Dimens.progressRowVerticalPadding
                                        )
                                        .align(Alignment.CenterEnd)
                                ) {
                                    val progress = progressInfo.progress
                                    // Partly watched videos show the current position over the
                                    // total; for example, a progress of 0.4 gives "current /
                                    // total" with the total in grey50. A progress of 0 or below,
                                    // or 1 or above, shows only the total duration.
                                    if (progress > 0f && progress < 1f) {
                                        Text(
                                            text = formatDuration(assetDetails.currentPosition),
                                            textAlign = TextAlign.Center,
                                            style = textStyle(
                                                Dimens.captionFontSize,
                                                colorResource(R.color.color_545454),
                                                FontWeight.Normal
                                            )
                                        )
                                        Text(
                                            text = " / ${formatDuration(assetDetails.totalDuration)}",
                                            textAlign = TextAlign.Center,
                                            style = textStyle(
                                                Dimens.captionFontSize,
                                                colorResource(R.color.grey50),
                                                FontWeight.Normal
                                            )
                                        )
                                    } else {
                                        // Unstarted or finished videos show just the total length,
                                        // in the same colour used for the current position above.
                                        Text(
                                            text = formatDuration(assetDetails.totalDuration),
                                            textAlign = TextAlign.Center,
                                            style = textStyle(
                                                Dimens.captionFontSize,
                                                colorResource(R.color.color_545454),
                                                FontWeight.Normal
                                            )
                                        )
                                    }
                                }
                            }
                            // The bar's fill follows progressInfo.progress, in the colour named by
                            // progressInfo.colorRes, with grey20 as its second colour and a height
                            // of thinSize.
                            VideoProgressBar(
                                progressInfo.progress,
                                1,
                                colorResource(progressInfo.colorRes),
                                colorResource(R.color.grey20),
                                Modifier.height(Dimens.thinSize)
                            )
                        }
                    }
                }
            }
        }
    }
}
