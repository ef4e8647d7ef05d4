/*
 * Builds a blue "School Plus" promo banner and a separate explore-now row value. SchoolPlusView
 * builds a two-part annotated headline, lays it out with an explore-now pill in a weighted column,
 * and puts an image on the right. Both the banner surface and the pill route taps to the same
 * onClick through throttleClick. schoolPlusViewLambda is not used in this file.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_10_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.beltavik.commonutils.theme.Txt_10_Bold
import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.utils.compose.throttleClick

/**
 * Parameterless composable value holding only the explore-now label in the banner's blue, padded
 * DP_12 by DP_4.
 */
val schoolPlusViewLambda: @Composable () -> Unit = {
     Row(modifier = Modifier
         .padding(horizontal = Dimensions.DP_12, vertical = Dimensions.DP_4)) {
         Text(
             text = stringResource(id = R.string.explore_now),
             lineHeight = Dimensions.SP_14,
             color = colorResource(id = com.beltavik.myaakashapp.R.color.color_099EF2),
             style = txt_10_Bold
         )
     }
}

@Composable
fun SchoolPlusView(onClick: () -> Unit) {
    // buildAnnotatedString is inline, which is why stringResource and colorResource can be called
    // inside its builder. The string is rebuilt on each recomposition.
    val text = buildAnnotatedString {

        append(
            stringResource(id = R.string.ace_your_preparation_with)
        )
        // The two resource strings are joined with an explicit space because neither resource is
        // assumed to end or start with one.
        append(" ")

        // Only the school_plus segment gets the yellow span colour; the preceding text takes the
        // white colour set on the Text below.
        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.color_FFF855)
            )
        ) {
            append(stringResource(id = R.string.school_plus))
        }
    }

    // The whole banner is tappable; throttleClick wraps the caller's onClick.
    Surface(
        modifier = Modifier
            .padding(horizontal = Dimensions.DP_20)
            .throttleClick(
                onClick = {
                    onClick()
                },
            ),
        color = colorResource(id = R.color.color_099EF2),
        shape = RoundedCornerShape(Dimensions.DP_10)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the text column all the width left after the unweighted image, so
            // the image keeps its intrinsic size.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Dimensions.DP_12, vertical = Dimensions.DP_12)
            ) {
                Text(
                    text = text,
                    style = Txt_12_Bold,
                    lineHeight = Dimensions.SP_18,
                    color = colorResource(R.color.white)
                )

                // wrapContentSize keeps the white pill as wide as its label. It carries its own
                // throttleClick that calls the same onClick as the banner.
                Surface(
                    shape = RoundedCornerShape(Dimensions.DP_4),
                    color = colorResource(id = R.color.white),
                    modifier = Modifier
                        .padding(top = Dimensions.DP_10)
                        .wrapContentSize()
                        .throttleClick(
                            onClick = {
                                onClick.invoke()
                            },
                        )
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(
                            horizontal = Dimensions.DP_8,
                            vertical = Dimensions.DP_4
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.explore_now),
                            style = Txt_10_Bold,
                            color = colorResource(R.color.color_099EF2),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }

            Image(
                painter = painterResource(id = R.drawable.ic_explore_now),
                contentDescription = null
            )
        }
    }
}
