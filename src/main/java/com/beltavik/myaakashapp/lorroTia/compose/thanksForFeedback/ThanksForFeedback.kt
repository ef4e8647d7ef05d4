/*
 * Shows a thank-you screen after feedback is sent and returns to home either by itself after two
 * seconds or when the user taps the bottom button. Both paths call the same moveToHome callback.
 */
package com.beltavik.myaakashapp.lorroTia.compose.thanksForFeedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.theme.txt_22_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

/**
 * This opt-in marker is here because the delay uses kotlin.time's Duration, so callers must opt in
 * to ExperimentalTime as well.
 */
@ExperimentalTime
@Composable
fun ThanksForFeedback(moveToHome: () -> Unit) {
    // Go back to home on its own after a short pause
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so the timer starts once on first composition and does not restart on
        // recomposition. A tap does not cancel it; the pending call stops only when this
        // composable leaves the composition.
        delay(2.seconds)
        moveToHome()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ColorRes.white))
    ) {
        // weight(1f) gives this column all height left after the button, so the icon and texts
        // centre in the space above it and the button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_feedback_submited),
                contentDescription = "Feedback Done Icon",
                modifier = Modifier
                    .height(Dimensions.DP_98)
                    .width(Dimensions.DP_112),
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_106))

            // The explicit fontSize overrides the size set by the style, while the style's other
            // settings still apply.
            Text(
                text = stringResource(id = StringResourceIds.thank_you_for_feedback),
                color = colorResource(id = ColorRes.color_00b0f5),
                style = txt_22_Bold,
                fontSize = Dimensions.SP_27,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(Dimensions.DP_20))
            Text(
                text = stringResource(id = StringResourceIds.will_improve_experience),
                color = colorResource(id = ColorRes.color_a1aeb7),
                style = txt_14_Medium,
                fontSize = Dimensions.SP_18,
                textAlign = TextAlign.Center,
            )
        }
        // This uses the same callback as the timer, so tapping only skips the remaining wait.
        ButtonMaxWidth(
            text = stringResource(id = StringResourceIds.back_to_home),
            onClick = { moveToHome() }
        )
    }
}
