/*
 * Shows a confirmation panel after feedback is sent, and dismisses it by calling closeScreen two
 * seconds after it first appears. The timer is a coroutine tied to the composable, so it runs once
 * each time the panel enters composition rather than on every recomposition. It is cancelled if
 * the panel leaves the screen early. The layout is a white full-width column with a coloured top
 * band, then a centred image, a headline and a smaller follow-up line, separated by fixed spacers.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_20_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

import kotlinx.coroutines.delay

import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

import kotlin.time.Duration.Companion.seconds

@Composable
fun FeedbackSubmitted(
    closeScreen: () -> Unit
) {
    // Because the key is the constant Unit, recomposition never restarts the delay. If the
    // composable is removed before two seconds pass, the coroutine is cancelled and closeScreen is
    // not called.
    LaunchedEffect(Unit) {
        delay(2.seconds) // Wait for 2 seconds
        closeScreen()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = ColorRes.white))
    ) {
        // This full-width strip has its own background colour and sits outside the padded inner
        // column, so it draws a band across the top of the panel.
        Spacer(modifier = Modifier.fillMaxWidth().height(Dimensions.DP_20).background(colorResource(id = ColorRes.color_f7f8fa)))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.DP_20,
                    top = Dimensions.DP_47,
                    end = Dimensions.DP_20,
                    bottom = Dimensions.DP_47
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is decorative: with a null contentDescription, accessibility services skip
            // it and the two texts below carry the message.
            Image(
                painter = painterResource(id = DrawableIds.ic_feedback_submited),
                contentDescription = null,
                modifier = Modifier
                    .height(Dimensions.DP_90)
                    .width(Dimensions.DP_80)
            )
            Spacer(
                modifier = Modifier.height(
                    Dimensions.DP_54
                )
            )
            Text(
                text = stringResource(id = StringResourceIds.thank_you_for_feedback),
                textAlign = TextAlign.Center,
                color = colorResource(id = ColorRes.color_00b0f5),
                style = txt_20_Bold,
                lineHeight = Dimensions.SP_24
            )
            Spacer(
                modifier = Modifier.height(
                    Dimensions.DP_20
                )
            )
            Text(
                text = stringResource(id = StringResourceIds.will_improve_experience),
                textAlign = TextAlign.Center,
                color = colorResource(id = ColorRes.color_a1aeb7),
                style = txt_12_Medium,
                lineHeight = Dimensions.SP_16
            )
        }
    }
}
