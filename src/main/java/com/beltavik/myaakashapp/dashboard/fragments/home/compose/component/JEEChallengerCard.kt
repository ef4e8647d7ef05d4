/*
 * Renders a tappable white raised card that promotes a challenger practice section, with an
 * illustration on the left and a title and subtitle on the right. Only the exact value
 * "jee_challenger" picks the JEE strings, and every other chlType picks the NEET strings. A tap
 * passes chlType unchanged to onClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.Txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.Txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

@Composable
fun JEEChallengerCard(chlType: String, onClick: (String) -> Unit) {

    val tittle: String
    val subtittle: String

    // The match is exact and case-sensitive, so "JEE_CHALLENGER" or an empty string shows the NEET
    // text.
    if (chlType == "jee_challenger") {
        tittle = stringResource(R.string.jeechallenger)
        subtittle = stringResource(R.string.jeestartpracticing)
    } else {
        tittle = stringResource(R.string.neetchallenger)
        subtittle = stringResource(R.string.neetstartpracticing)
    }

    // clickable comes after the horizontal padding in the modifier chain, so the 20dp side margins
    // do not respond to taps.
    Surface(
        shape = RoundedCornerShape(Dimensions.DP_12),
        color = colorResource(id = R.color.white),
        elevation = dimensionResource(R.dimen._4sdp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.DP_20)
            .clickable {
                // The caller gets the same string that chose the text, so it can route the tap
                // without any more state.
                onClick(chlType)
            }
    ) {
        // Start, top and bottom are padded, but the end side is not.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._20sdp),
                    top = dimensionResource(R.dimen._28sdp),
                    bottom = dimensionResource(R.dimen._28sdp)
                )
        ) {

            // The illustration takes a quarter of the row's inner width.
            val imagePainter = painterResource(R.drawable.ic_challenger_card)
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.25f)
            )

            // In a Row the fraction applies to the width left over after the image. With 400dp of
            // inner width, the image takes 100dp and this column takes 0.75 × 300 = 225dp.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .padding(horizontal = dimensionResource(R.dimen._20sdp))

            )
            {
                // The explicit black color overrides the colour carried by the text style.
                Text(
                    text = tittle,
                    style = Txt_14_COLOR_414141_Bold,
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                )
                // The 14sp line height replaces the style's own line height, which keeps wrapped
                // subtitle lines tight.
                Text(
                    text = subtittle,
                    style = Txt_12_COLOR_414141_Medium,
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Start,
                    lineHeight = Dimensions.SP_14,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._6sdp))

                )
            }
        }


    }
}
