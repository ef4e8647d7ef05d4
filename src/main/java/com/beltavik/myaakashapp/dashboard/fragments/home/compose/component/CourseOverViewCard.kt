/*
 * Draws a tappable course card whose background colour, artwork, title, subtitle and action label
 * all come from the given CourseCardType. The isCompact flag switches between two layouts by
 * changing paddings, and only the non-compact layout draws an extra journey illustration at the
 * right edge. The card never handles the tap itself and hands it to the caller's onClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_12_Semi_Bold
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.utils.CourseCardType

@Composable
fun CourseOverViewCard(
    cardType: CourseCardType ,
    isCompact : Boolean ,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Outer horizontal padding is applied before the click modifier, so in the non-compact layout
    // the 16sdp side margins fall outside the tappable area; compact cards get no margin and rely
    // on the caller's modifier for spacing.
    Surface(
        modifier = modifier
            .padding(horizontal = if (!isCompact) dimensionResource(id = R.dimen._16sdp) else Dimensions.DP_0)
            .throttleClick {
                onClick()
            },
        shape = RoundedCornerShape(Dimensions.DP_10),
        color = colorResource(id = cardType.color),
    ) {
        // The Box has a fixed height of DP_123, so text that grows taller is not given extra room
        // by the card.
        Box(
            modifier = Modifier
                .padding(
                    start = if (isCompact) Dimensions.DP_12 else Dimensions.DP_16,
                    top = if (isCompact) Dimensions.DP_12 else Dimensions.DP_0
                )
                .fillMaxWidth()
                .height(Dimensions.DP_123)
        ) {
            // Declared first in the Box, so the card artwork sits underneath the text column and
            // is pinned to the bottom-right corner.
            Image(
                painter = painterResource(id = cardType.imageId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd)
            )

            Column {
                Text(
                    modifier = Modifier
                        .padding(top = if (isCompact) Dimensions.DP_0 else Dimensions.DP_18),
                    text = stringResource(id = cardType.title),
                    style = txt_16_Semi_Bold,
                    lineHeight = Dimensions.SP_21,
                    color = colorResource(id = R.color.black)
                )


                Text(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen._3sdp)),
                    text = stringResource(id = cardType.subTitle),
                    style = txt_12_Medium,
                    lineHeight = Dimensions.SP_12,
                    color = colorResource(id = R.color.color_545454)
                )

                // Because the Box caps the Column's height, this weighted Spacer takes up the
                // leftover space and pushes the action label down toward the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))

                // Compact cards use a larger top gap (DP_28 against DP_17) since their title gets
                // no top padding of its own.
                Text(
                    modifier = Modifier
                        .padding(
                            top = if (isCompact) Dimensions.DP_28 else Dimensions.DP_17,
                            bottom = Dimensions.DP_12
                        ),
                    text = stringResource(id = cardType.action),
                    style = txt_12_Semi_Bold,
                    lineHeight = Dimensions.SP_14,
                    color = colorResource(id = cardType.actionColor)
                )
            }
            // Drawn last, so the journey image lies on top of both the artwork and the text where
            // they overlap.
            if (!isCompact){
                Image(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dimen_125_dp))
                        .align(Alignment.CenterEnd)
                        .padding(
                            top = Dimensions.DP_12,
                            end = Dimensions.DP_16,
                            bottom = Dimensions.DP_18
                        ),
                    painter = painterResource(id = R.drawable.ic_view_journey),
                    contentDescription = null
                )
            }
        }
    }
}
