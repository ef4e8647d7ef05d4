/*
 * Draws a header with a tinted back icon pinned to the start edge and a centered column that shows
 * the subtitle above the title. The outer box fills all the space it is given. The icon and the
 * text column are both sized around 60dp, so centered text stays clear of the icon on either side.
 * The only interaction is a tap on the icon, which is forwarded to onBackClick.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.audiobook.R
import com.beltavik.commonutils.theme.Txt_12_Medium as txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold as txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * The modifier applies only to the outer Box, not to the icon or the texts.
 */
@Composable
internal fun AudioPlayerHeader(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    onBackClick: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // A size of 60dp followed by 18dp padding leaves a 24dp area (60 − 2×18) for the drawable.
        // Because clickable is chained after the padding, only that inner 24dp area takes taps.
        Image(
            modifier = Modifier
                .height(Dimensions.DP_60)
                .width(Dimensions.DP_60)
                .align(Alignment.CenterStart)
                .padding(Dimensions.DP_18)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Runs on each tap with no ripple, since indication is null and the
                    // interaction source is private to this icon.
                    onBackClick()
                },
            painter = painterResource(id = R.drawable.ic_back_black),
            contentDescription = "MoveBack",
            colorFilter = ColorFilter.tint(
                color = colorResource(id = R.color.color_262626), blendMode = BlendMode.SrcIn
            )
        )

        // The 60dp padding on each side matches the icon's 60dp width, so the centered text never
        // runs under the icon and stays symmetric around the middle.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = Dimensions.DP_60)
        ) {
            // The subtitle sits above the title, in the smaller 12 medium style and a lighter
            // gray.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
                text = subTitle,
                style = txt_12_Medium,
                color = colorResource(id = R.color.color_545454),
            )
            // Only the title sets TextAlign.Center, so a wrapped title centers each line, while a
            // wrapped subtitle keeps its lines start-aligned within its own width.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
                text = title,
                style = txt_14_Semi_Bold,
                color = colorResource(id = R.color.text_color_black),
                textAlign = TextAlign.Center
            )
        }
    }
}
