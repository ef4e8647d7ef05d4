/*
 * Draws one tappable test-content card with the title on the left and, on the right, an optional
 * all-chapters chip and an optional arrow. The showArrow flag controls both whether the arrow is
 * drawn and whether taps reach onPress. The title gets whatever width the right-hand group leaves,
 * so a long title is cut to one line with an ellipsis and never pushes the chip or arrow out of
 * view.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import resources.R

/**
 * A null title shows as empty text, and a null isAllChapters is treated like false. showArrow
 * defaults to true, so a card responds to taps unless the caller passes false.
 */
@Composable
fun TestContentCard(
    title: String?,
    isAllChapters: Boolean?,
    showArrow: Boolean = true,
    onPress: () -> Unit,
) {
    // Padding comes before shadow and click in the modifier chain, so the outer margin lies
    // outside both the shadow and the clickable area. Reordering them would make the margin
    // clickable and change where the shadow is drawn.
    Surface(
        modifier = Modifier
            .padding(
                start = Dimensions.DP_12,
                top = Dimensions.DP_8,
                end = Dimensions.DP_14,
                bottom = Dimensions.DP_8
            )
            .fillMaxWidth()
            .shadow(
                elevation = Dimensions.DP_3,
                shape = RoundedCornerShape(Dimensions.DP_4),
                ambientColor = colorResource(id = R.color.color_8898AA),
                spotColor = colorResource(id = R.color.color_8898AA)
            )
            // Clicks are only forwarded while the arrow is shown
            .throttleClick { if (showArrow) onPress() },
        shape = RoundedCornerShape(Dimensions.DP_4),
        color = colorResource(id = R.color.white)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.DP_10,
                    end = Dimensions.DP_14,
                    top = Dimensions.DP_8,
                    bottom = Dimensions.DP_8
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f) the title is measured after the unweighted right-hand group. This is
            // what lets the ellipsis take effect instead of squeezing the chip or arrow.
            Text(
                text = title.orEmpty(),
                style = txt_14_Semi_Bold,
                color = colorResource(id = R.color.color_262626),
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The check against true covers null, so the chip appears only for an explicit
                // true.
                if (isAllChapters == true) {
                    TestStatusChips(
                        text = stringResource(id = R.string.all_chapters),
                    )
                }

                if (showArrow) {
                    // The content description is null, so accessibility services treat the arrow
                    // as decorative.
                    Image(
                        painter = painterResource(id = R.drawable.ic_blue_right_arrow),
                        modifier = Modifier
                            .padding(start = Dimensions.DP_10)
                            .size(Dimensions.DP_18),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
