/*
 * Placeholders and the section title for the video details list. LoadingIndicator stacks
 * card-sized shimmering boxes inside a padded column, and RelatedVideosHeader draws the
 * related-videos title on a tinted full-width strip.
 */
package com.beltavik.video_player.cynoRen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.player.ui.R
import com.beltavik.video_player.utility.shimmer
import theme.Dimens
import theme.paddingDefault
import theme.textStyle

/** Shimmering placeholders of related-video cards while the chapter's videos load. */
@Composable
internal fun LoadingIndicator() {
    Column(modifier = Modifier.padding(paddingDefault)) {
        // Three boxes, each followed by its own gap, so the column also ends with a gap of
        // paddingDefault after the last box.
        repeat(3) {
            // Each box is clipped to the card's rounded shape before the shimmer, so the effect
            // stays inside the corners.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.cardHeight)
                    .clip(RoundedCornerShape(Dimens.cardCornerRadius))
                    .shimmer()
            )
            Spacer(modifier = Modifier.height(paddingDefault))
        }
    }
}

/** Title above the related videos. */
@Composable
internal fun RelatedVideosHeader() {
    // The bottom padding is the smaller Dimens.small, so less space is left under the title than
    // around its other sides.
    Text(
        text = stringResource(id = R.string.related_videos),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_F7F8FA))
            .padding(start = paddingDefault, top = paddingDefault, end = paddingDefault, bottom = Dimens.small),
        style = textStyle(Dimens.fontSizeLarge, colorResource(id = R.color.grey90), FontWeight.SemiBold)
    )
}
