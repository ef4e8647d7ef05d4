/*
 * Holds one prebuilt composable block that draws a document prompt row: a document icon, a fixed
 * gap, then a text column with a bold title above a medium-weight subtitle, all on the
 * interaction10 background. The block lives in a field of a singleton object, so it is built once
 * when the object is first loaded, and every composition that uses it shares the same instance. It
 * takes no parameters and reads only resources and Dimens, so what it draws depends only on those
 * values.
 */
package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import design.R

import androidx.compose.ui.text.font.FontWeight

import theme.Dimens
import theme.textStyle

object ComposableSingletonsDocCardKt {
    @JvmField
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        1565906216,
        false,
        @Composable {
            // Padding follows background, so the padded area is colored too. verticalAlignment
            // centers the icon against the taller text column.
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.interaction10))
                    .padding(horizontal = Dimens.cardHorizontalPadding, vertical = Dimens.cardVerticalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_doc),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(Dimens.iconSpacing))
                // horizontalAlignment would center narrower children, but each Text fills the
                // width and aligns to Start, so both lines stay left-aligned.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.have_a_doubt),
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = textStyle(
                            Dimens.titleTextSize,
                            colorResource(R.color.grey80),
                            FontWeight.Bold
                        ),
                        textAlign = TextAlign.Start
                    )
                    // The top padding of smallSpacing separates the subtitle from the title.
                    Text(
                        text = stringResource(R.string.get_instant_solution),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.smallSpacing),
                        style = textStyle(
                            Dimens.bodyTextSize,
                            colorResource(R.color.grey80),
                            FontWeight.Medium
                        ),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    )
}
