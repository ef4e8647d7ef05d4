/*
 * Draws a horizontal strip of count star images, where the first filledCount use filledPainter and
 * the rest use unfilledPainter, with an optional caption row underneath. The composable keeps no
 * rating of its own. A press on a star only calls onRatingChange with that star's 1-based
 * position, so the stars change only when the caller recomposes with a new filledCount. Touch
 * handling is gated by enabled. The caption row is sized from the same star size and spacing so
 * that its ends line up with the first and last star.
 */
package com.beltavik.myaakashapp.common.composeComponent

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

import resources.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBarView(
    modifier: Modifier = Modifier,
    filledCount: Int = 0,
    enabled: Boolean = false,
    starSize: Dp = Dimensions.DP_35,
    spacing: Dp = Dimensions.DP_20,
    count: Int = 5,
    filledPainter: Painter = painterResource(R.drawable.ic_nps_star_fill),
    unfilledPainter: Painter = painterResource(R.drawable.ic_nps_star_un_fill),
    contentDescription: String = stringResource(R.string.rating),
    showLabels: Boolean = false,
    onRatingChange: (Int) -> Unit = {},
) {
    var dummyClick by remember { mutableStateOf(false) }

    // Width of the star strip is count stars plus the count - 1 gaps between them; for example, 5
    // stars of 35dp with 20dp spacing give 175 + 80 = 255dp. Only the caption row uses it.
    val totalWidth = starSize.times(count).plus(spacing.times((count - 1)))

    Column {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(count) { index ->
                val isFilled = index < filledCount
                val icon =
                    when (isFilled) {
                        true -> filledPainter
                        else -> unfilledPainter
                    }

                // Only the last star drops its end padding, so the strip has no trailing gap and
                // its width matches totalWidth.
                val padding =
                    when (index) {
                        count - 1 -> Dimensions.DP_0
                        else -> spacing
                    }

                Image(
                    painter = icon,
                    contentDescription = contentDescription,
                    modifier =
                        Modifier
                            .padding(end = padding)
                            .size(starSize)
                            .pointerInteropFilter {
                                // Raw MotionEvents are read here; returning true claims the event
                                // for this star, while returning false lets it pass on.
                                when (it.action) {
                                    // The rating is reported on the press itself rather than on
                                    // release, so touching a star is enough to select it.
                                    MotionEvent.ACTION_DOWN -> {
                                        if (enabled) {
                                            dummyClick = true
                                            // Ratings are reported 1-based
                                            onRatingChange(index + 1)
                                            true
                                        } else {
                                            // When disabled, declining the down event means the
                                            // rest of that gesture is not delivered to this star,
                                            // and nothing is reported.
                                            false
                                        }
                                    }

                                    // Release and cancel only reset the press flag; they never
                                    // report a rating.
                                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                        if (enabled) {
                                            dummyClick = false
                                            true
                                        } else {
                                            false
                                        }
                                    }

                                    else -> enabled
                                }
                            },
                )
            }
        }

        // With SpaceBetween across totalWidth, the first caption sits under the left edge of the
        // first star and the second ends at the right edge of the last star.
        if (showLabels) {
            Spacer(Modifier.height(Dimensions.DP_10))
            Row(
                modifier = Modifier.width(totalWidth),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.highly_dissatisfied),
                    color = colorResource(R.color.color_757575),
                    style = txt_10_Medium,
                )
                Text(
                    text = stringResource(R.string.highly_satisfied),
                    color = colorResource(R.color.color_757575),
                    style = txt_10_Medium,
                )
            }
        }
    }
}
