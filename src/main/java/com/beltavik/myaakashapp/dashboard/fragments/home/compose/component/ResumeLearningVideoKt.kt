/*
 * Draws a fixed-size, clickable card that lets a learner resume a learning asset. The card shows a
 * thumbnail with an icon for the asset type, the subject and title, and a progress row with a bar.
 * One progress object is built from the asset's current position and total duration. Its fraction
 * decides which numbers the row shows and how full the bar is, and its label and colour resource
 * are shown as they come. Ebooks show raw numbers, while other types go through
 * PlayerUtils.formatDuration. Tapping the card passes the same ResumeLearningAsset back through
 * onClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_10_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions.DP_10
import com.beltavik.commonutils.utils.compose.Dimensions.DP_12
import com.beltavik.commonutils.utils.compose.Dimensions.DP_190
import com.beltavik.commonutils.utils.compose.Dimensions.DP_2
import com.beltavik.commonutils.utils.compose.Dimensions.DP_200
import com.beltavik.commonutils.utils.compose.Dimensions.DP_3
import com.beltavik.commonutils.utils.compose.Dimensions.DP_4
import com.beltavik.commonutils.utils.compose.Dimensions.DP_81
import com.beltavik.commonutils.utils.compose.Dimensions.SP_10
import com.beltavik.commonutils.utils.compose.Dimensions.SP_14
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.video_player.cynoRen.compose.components.CustomLinearProgressIndicator

import com.beltavik.myaakashapp.R.color as PlayerColors
import com.beltavik.myaakashapp.R.drawable as PlayerDrawables
import app.player.ui.PlayerUtils

import androidx.compose.ui.text.font.FontWeight

import app.resources5.ColorRes
import app.resources5.DrawableIds

import textstyle.languageTextStyle
import textstyle.titleLineHeight

@Composable
fun ResumeLearningVideo(
    resumeAsset : ResumeLearningAsset,
    language: String,
    onClick: (ResumeLearningAsset) -> Unit
){
    // The brush is built once per composition and captured by the drawWithCache block below, which
    // draws it over the thumbnail.
    val brush = Brush.verticalGradient(
        0.0f to Color.Transparent,
        1000f to Color.Black.copy(alpha = 0.68f)
    )
    val completedOn = resumeAsset.asset?.isCompleted

    // The asset may be null, so both arguments can be null. The result's label, fraction and
    // colorRes feed the label text, the time text and the progress bar.
    val progress = PlayerUtils.buildProgressInfo(resumeAsset.asset?.currentPosition, resumeAsset.asset?.totalDuration)

    // The whole card is the click target, and it hands back the same asset it was given.
    Surface(
        modifier = Modifier
            .width(DP_190)
            .height(DP_200)
            .clickable { onClick(resumeAsset) },
        shape = RoundedCornerShape(DP_10),
        elevation = DP_3
    ) {
        Column {
            Box {
                // The match is exact and case-sensitive. A null type, an unknown type or "video"
                // in lower case falls to the else branch and gets the Video colour.
                val bgColor = when(resumeAsset.assetType){
                    "Video" -> PlayerColors.aqua10
                    "Audio" -> ColorRes.color_FCEEED
                    "Ebook" -> ColorRes.color_ECEEF6
                    else -> PlayerColors.aqua10
                }

                // The icon is picked with the same matching as bgColor. A type that is null or not
                // recognised shows the video play icon.
                val icPlayButton = when(resumeAsset.assetType){
                    "Video" -> PlayerDrawables.ic_play_button
                    "Audio" -> DrawableIds.bg_audio_icon
                    "Ebook" -> DrawableIds.ic_ebook
                    else -> PlayerDrawables.ic_play_button
                }
                // The same bgColor painter is used as placeholder and as error. The thumbnail area
                // is therefore a flat type colour while loading and when loading fails.
                AsyncImage(
                    model = resumeAsset.asset?.thumbnail,
                    contentDescription = null,
                    placeholder = ColorPainter(colorResource(bgColor)),
                    error = ColorPainter(colorResource(bgColor)),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .height(DP_81)
                        .fillMaxWidth()
                        .let {
                            // The darkening layer is added only when assetType is neither null nor
                            // empty. A null type still gets the Video colour and icon, but the
                            // thumbnail is not darkened.
                            if (!resumeAsset.assetType.isNullOrEmpty()) {
                                // Darkening gradient drawn over the loaded image
                                it.drawWithCache {
                                    onDrawWithContent {
                                        // Drawing the content first puts the gradient on top of
                                        // the image. Otherwise the image would cover it.
                                        drawContent()
                                        // With Multiply, the gradient darkens the image pixels
                                        // beneath it and does not paint over them.
                                        drawRect(brush, blendMode = BlendMode.Multiply)
                                    }
                                }
                            } else {
                                it
                            }
                        }
                )
                // It is declared after AsyncImage in the same Box, so it is drawn above the
                // thumbnail, centred on it.
                Image(
                    painter = painterResource(icPlayButton),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
            // fillMaxHeight makes this Box reach the card's bottom edge, which the BottomStart
            // column below depends on.
            Box(
                modifier = Modifier
                    .padding(DP_12)
                    .fillMaxHeight()
            ) {
                Column {
                    // If the subject or its name is null, the line is left out and the title moves
                    // up. The text is limited to one ellipsized line.
                    resumeAsset.subject?.name?.let {
                        Text(
                            text = it,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = languageTextStyle(
                                SP_10,
                                SP_14,
                                colorResource(id = ColorRes.grey60),
                                FontWeight.Medium,
                                language
                            ),
                            modifier = Modifier.padding(bottom = DP_4),
                        )
                    }

                    // The title is shown only when present and is cut to two lines with an
                    // ellipsis.
                    resumeAsset.asset?.title?.let {
                        Text(
                            text = it,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = languageTextStyle(
                                SP_14,
                                titleLineHeight,
                                colorResource(id = ColorRes.color_414141),
                                FontWeight.SemiBold,
                                language
                            )
                        )
                    }
                }

                // The progress block is pinned to the bottom of the text area, so its position
                // does not depend on how many subject and title lines appear.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = DP_3)
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The label sits at the left and the time Row at the right of the same
                        // full-width Box.
                        Text(
                            text = progress.label,
                            color = colorResource(id = ColorRes.color_545454),
                            style = Txt_10_Semi_Bold,
                            modifier = Modifier
                                .padding(bottom = DP_4)
                                .align(Alignment.CenterStart)
                        )

                        Row(
                            modifier = Modifier
                                .padding(vertical = DP_2)
                                .align(Alignment.CenterEnd)
                        ) {
                            val fraction = progress.fraction
                            // Not started or finished: show the total; in progress: show the current position
                            val position = if (fraction <= 0f || fraction >= 1f) {
                                resumeAsset.asset?.totalDuration
                            } else {
                                resumeAsset.asset?.currentPosition
                            }
                            // For Ebooks the value is printed as a number, and a null value prints
                            // "0". For other types the possibly null value goes to formatDuration.
                            // For example, an Ebook at 12 of 40 with a fraction strictly between 0
                            // and 1 shows "12" here.
                            Text(
                                text = if (resumeAsset.assetType == "Ebook") position?.toString() ?: "0" else PlayerUtils.formatDuration(position),
                                color = colorResource(id = ColorRes.color_545454),
                                textAlign = TextAlign.Center,
                                style = Txt_10_Medium
                            )

                            // This uses the same open interval as the position choice. The " /
                            // total" suffix appears only while the current position is shown: the
                            // Ebook example reads "12 / 40", and at fraction 1 it reads just "40".
                            if (fraction > 0f && fraction < 1f) {
                                // Ebooks keep the raw total, and other types format it the same
                                // way as the position.
                                val total = if (resumeAsset.assetType == "Ebook") {
                                    resumeAsset.asset?.totalDuration
                                } else {
                                    PlayerUtils.formatDuration(resumeAsset.asset?.totalDuration)
                                }
                                Text(
                                    text = " / $total",
                                    color = colorResource(id = ColorRes.color_B0B0B0),
                                    textAlign = TextAlign.Center,
                                    style = Txt_10_Medium
                                )
                            }
                        }
                    }

                    // The bar uses the same fraction as the time text, so both show the same
                    // progress state, and it takes its colour from progress.colorRes.
                    CustomLinearProgressIndicator(
                        progress.fraction, strokeCap = StrokeCap.Round,
                        color = colorResource(id = progress.colorRes),
                        backgroundColor = colorResource(id = ColorRes.color_EDEDED),
                        modifier = Modifier
                            .height(DP_3)
                    )
                }
            }
        }
    }
}
