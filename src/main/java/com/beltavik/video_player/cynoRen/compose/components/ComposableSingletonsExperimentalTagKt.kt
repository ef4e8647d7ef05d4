/*
 * Holds one prebuilt composable block that draws the experimental-video tag: the string in
 * semibold tag-size text, colored highlight60 on a highlight20 background. The block is kept in a
 * static field of a singleton object, so it is created once and shared by every use.
 */
package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import design.R

import androidx.compose.ui.text.font.FontWeight

import theme.Dimens
import theme.textStyle

object ComposableSingletonsExperimentalTagKt {
    @JvmField
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        2006582652,
        false,
        @Composable {
            // Background comes before padding, so the colored box extends around the text by
            // labelHorizontalPadding on the sides and smallSpacing above and below.
            Text(
                text = stringResource(id = R.string.experimental_video),
                modifier = Modifier
                    .background(colorResource(R.color.highlight20))
                    .padding(
                        horizontal = Dimens.labelHorizontalPadding,
                        vertical = Dimens.smallSpacing
                    ),
                style = textStyle(
                    Dimens.tagTextSize,
                    colorResource(R.color.highlight60),
                    FontWeight.SemiBold
                )
            )
        }
    )
}
