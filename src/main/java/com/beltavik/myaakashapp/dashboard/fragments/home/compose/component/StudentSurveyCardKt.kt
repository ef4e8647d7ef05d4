/*
 * Draws a full-width, light-blue survey card whose text, icon and button depend on the caller's
 * submitted flag. The card keeps no state of its own: on each recomposition it reads the flag to
 * choose between a prompt with a button and a thank-you state without one. A text column fills the
 * space beside a fixed-size illustration. Tapping the button first runs the caller's onClick and
 * then records the home card as the source in AnalyticsSource.initiatedFrom.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import app.datepicker.AnalyticsSource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.theme.txt_10_Semi_Bold
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth
import com.beltavik.myaakashapp.R

/**
 * onClick can only fire while submitted is false, because the button that calls it is composed
 * only in that state.
 */
@Composable
fun StudentSurveyCard(submitted: Boolean, onClick : ()-> Unit)
{
    Surface(modifier = Modifier
        .fillMaxWidth()
    , color = colorResource(R.color.color_EBF8FF))
    {

        Row(modifier = Modifier
            .padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_6),
            verticalAlignment = Alignment.Companion.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {

            // This is the only weighted child in the row, so it takes all the width left after the
            // 103dp image is measured. The 0.7f fraction does not change that.
            Column(modifier = Modifier
                .weight(0.7f)
                ,verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start ) {

                // section 1
                Row(verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    // Only the submitted state adds an 18dp success icon and a 2dp gap, which
                    // pushes the title 20dp to the right.
                    if (submitted) {
                        Image(painter = painterResource(R.drawable.ic_success_green), contentDescription = null
                        , modifier = Modifier
                                .height(Dimensions.DP_18)
                                .width(Dimensions.DP_18))

                        Spacer(modifier =  Modifier
                            .width(Dimensions.DP_2))
                    }
                    // Both texts swap strings on the same flag, so the title and description
                    // always describe the same state.
                    Text(text = stringResource(if (submitted) R.string.nps_submitted else R.string.rate_your_experience),
                        color = colorResource(R.color.color_0F0F0F),
                        style = txt_14_Semi_Bold,
                        lineHeight = Dimensions.SP_16,
                        textAlign = TextAlign.Start,

                       )
                }

                // Section 2
                Spacer(modifier = Modifier
                    .height(Dimensions.DP_2))
                Text(text = stringResource(if (submitted) R.string.nps_card_desc else R.string.help_us_improve_learning),
                    color = colorResource(R.color.color_0F0F0F),
                    style = txt_10_Medium,
                    lineHeight = Dimensions.SP_14,
                    textAlign = TextAlign.Start)

                // Section 3
                Spacer(modifier = Modifier
                    .height(Dimensions.DP_6))

                // When submitted, the button is left out but the 6dp spacer above it stays, so
                // some bottom space remains.
                if (!submitted)
                {
                    ButtonWrapWidth(
                        text = stringResource(R.string.get_started),
                        paddingHorizontal = Dimensions.DP_10,
                        paddingVertical = Dimensions.DP_4,
                        onClick =
                        {
                            onClick.invoke()
                            AnalyticsSource.initiatedFrom = "Home screen card"
                        },
                        style = txt_10_Semi_Bold)
                }
            }

            // The illustration has a fixed size of 68 by 103dp and is centred vertically with the
            // text column.
            Image(painter = painterResource(R.drawable.ic_nps_survey), contentDescription = null
                , modifier = Modifier
                    .height(Dimensions.DP_68)
                    .width(Dimensions.DP_103))

        }

    }
}
