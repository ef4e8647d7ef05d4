/*
 * Draws the empty-state card for the tests home, with a prompt, a filled button offering a free
 * test and an illustration on the right. TestHomeEmpty takes one onClick and hands it to both the
 * outer card and the inner button, so a tap on the card or on the button leads to the same action.
 * TestHomeEmptyLambda is a separate, stateless piece of content, an "all tests" label with a white
 * arrow, stored as a composable value so it can be passed where a slot is expected. Resources come
 * from two R classes: the app's own, imported as ResourceIds, and res.R, which supplies the card's
 * strings, colours, dimensions and illustration.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.myaakashapp.R as ResourceIds
import com.beltavik.commonutils.utils.compose.Dimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.ui.res.dimensionResource
import res.R
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.throttleClick
import androidx.compose.foundation.layout.height

/**
 * "All tests" label followed by a right arrow icon.
 * */
val TestHomeEmptyLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(
                horizontal = Dimensions.DP_12,
                vertical = Dimensions.DP_6
            )

    ) {
        // The text is white and the lambda draws no background of its own, so contrast depends on
        // whatever container shows it.
        Text(
            text = stringResource(
                ResourceIds.string
                    .all_tests
            ),
            style = com.beltavik.commonutils.theme.txt_12_Medium,
            color = colorResource(ResourceIds.color.white),
            lineHeight = Dimensions.SP_14,
        )

        // The 6dp start padding is the only space between label and arrow, and the arrow is
        // decorative, so it has no description.
        Image(
            painter = painterResource(
                id = ResourceIds.drawable
                    .ic_arrow_right_white
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Dimensions.DP_6)
                .size(Dimensions.DP_16)
        )
    }
}

@Composable
fun TestHomeEmpty(onClick: () -> Unit) {
    // padding comes before throttleClick, so the 16sdp side inset lies outside both the drawn card
    // and its tap area, and a tap in that margin does nothing.
    Surface(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp))
            .throttleClick { onClick() },
        shape = RoundedCornerShape(Dimensions.DP_10),
        color = colorResource(id = R.color.color_f5f2fd),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = Dimensions.DP_12,
                    horizontal = Dimensions.DP_16
                )
                .fillMaxWidth(),
        ) {
            // weight(1f) gives the text column all the width that the fixed 84dp image leaves,
            // which keeps the image pinned to the end edge.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = stringResource(id = R.string.hey_check_out_tests),
                    lineHeight = Dimensions.SP_18,
                    color = colorResource(id = R.color.color_333333),
                    style = txt_14_Semi_Bold
                )
                // wrapContentSize lets the button shrink to its label and icon instead of filling
                // the column; its own click calls the same onClick as the card.
                Surface(
                    modifier = Modifier
                        .padding(top = Dimensions.DP_12)
                        .wrapContentSize()
                        .throttleClick { onClick() },
                    shape = RoundedCornerShape(Dimensions.DP_8),
                    color = colorResource(id = R.color.color_6E42E5),
                ) {
                    Row(
                        modifier = Modifier.padding(
                            vertical = dimensionResource(id = R.dimen._8sdp),
                            horizontal = dimensionResource(id = R.dimen._12sdp)
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // An explicit fontSize overrides the size from txt_14_Bold, so the label
                        // renders at SP_16 and keeps the style's other attributes.
                        Text(
                            text = stringResource(id = R.string.take_free_test),
                            fontSize = Dimensions.SP_16,
                            color = colorResource(id = R.color.color_FFFFFF),
                            style = txt_14_Bold
                        )

                        Icon(
                            imageVector = AniniticsAppIcons.Forward,
                            contentDescription = "Icon",
                            modifier = Modifier
                                .padding(start = Dimensions.DP_4)
                                .height(Dimensions.DP_16),
                            tint = colorResource(id = R.color.color_FFFFFF)
                        )

                    }
                }
            }
            Image(
                modifier = Modifier.size(Dimensions.DP_84),
                painter = painterResource(id = R.drawable.ic_home_empty_test),
                contentDescription = null,
            )
        }


    }
}
