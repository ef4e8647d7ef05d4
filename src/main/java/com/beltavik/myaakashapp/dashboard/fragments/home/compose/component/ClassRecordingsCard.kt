/*
 * Renders a strip with a looping Lottie animation, a label and an arrow. It defines no click
 * handling, so any tap behaviour must come from the modifier passed in, which goes on the outer
 * Surface.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun ClassRecordingsCard(modifier: Modifier = Modifier) {
    // rememberLottieComposition loads the raw resource asynchronously. Its result's value stays
    // null until parsing finishes, and the animation draws nothing until then.
    val lottieComposition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.left_lottie_icon))
    Surface(modifier = modifier, color = colorResource(id = R.color.color_ECF6FF)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ){
            // The inner Row groups the animation and the label, so the outer SpaceBetween puts
            // that group at the start and the arrow at the end.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Width is fixed to DP_35, and IterateForever loops the animation for as long as
                // it stays in composition.
                LottieAnimation(
                    composition = lottieComposition.value,
                    modifier = Modifier.width(Dimensions.DP_35),
                    iterations = LottieConstants.IterateForever,
                )

                Text(
                    text = stringResource(id = R.string.class_recordings_and_content),
                    modifier = Modifier
                        .padding(start = Dimensions.DP_6),
                    color = colorResource(id = R.color.color_007DAD),
                    style = Txt_14_Semi_Bold,
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_right_arrow_blue),
                contentDescription = "",
            )
        }
    }
}
