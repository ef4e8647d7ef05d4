/*
 * Draws the top of a verification or reset-password step: a title, a blue subtitle and a row of
 * equal-width bars, one for each entry in stepsFlow. VerificationHeader puts each
 * StepProgressIndicator in a Row and picks its colour from where currentStep sits in stepsFlow.
 * Every step up to and including the current one shows blue, and later steps show grey.
 */
package com.beltavik.login.signup.ui.login.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.theme.Txt_18_COLOR_414141_Bold
import com.beltavik.login.signup.R
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps

/**
 * Only a coloured rounded bar with no content. The caller sets its width through modifier, and the
 * end padding leaves the gap between neighbouring bars, including one after the last bar.
 */
@Composable
fun StepProgressIndicator(
    color: Color,
    modifier: Modifier
) {
    Surface(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._2sdp)),
        modifier = modifier
            .height(dimensionResource(id = R.dimen._4sdp))
            .padding(end = dimensionResource(id = R.dimen._6sdp)),
        color = color,
    ) {}
}

@Composable
fun VerificationHeader(
    title: String,
    subTitle: String,
    currentStep: VerificationResetPasswordsSteps,
    stepsFlow: List<VerificationResetPasswordsSteps>
) {
    Column {
        Spacer(modifier = Modifier
            .height(dimensionResource(id = R.dimen._20sdp)))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = Txt_18_COLOR_414141_Bold,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._12sdp)),
            text = subTitle,
            style = Txt_12_Bold,
            color = colorResource(id = R.color.blue_00b0f5),
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen._18sdp))
                .fillMaxWidth()
        ) {
            // For example, with three steps and currentStep second, indexOf gives 1, so bars 0 and
            // 1 are blue and bar 2 is grey. If currentStep is not in stepsFlow, indexOf gives -1
            // and all bars are grey; if it appears twice, its first position counts.
            stepsFlow.forEachIndexed { index, _ ->
                val activeProgressColor =
                        if (stepsFlow.indexOf(currentStep) >= index) {
                            colorResource(id = R.color.blue_00b0f5)
                        } else {
                            colorResource(id = R.color.color_f3f3f3)
                        }
                // weight(1f) on every bar splits the row width equally, so the number of steps
                // alone sets each bar's width.
                StepProgressIndicator(
                    color = activeProgressColor,
                    modifier = Modifier.weight(1f)
                )
            }
        }

        Spacer(modifier = Modifier
            .height(dimensionResource(id = R.dimen._30sdp)))
    }
}
