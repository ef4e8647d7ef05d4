/*
 * Renders a white, rounded card for an offline test. It has an offline status chip at the top,
 * then date and time side by side, then the location below. Each value sits under a grey caption
 * label in dark semi-bold text. Each value is clipped to one line with an ellipsis. The composable
 * holds no state and shows the strings it is given exactly as passed.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.beltavik.commonutils.theme.TXT_12_Regular
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

import app.resources5.R

/**
 * Callers pass already formatted text; an empty string leaves a blank value line under its label
 * rather than hiding the label.
 */
@Composable
fun OfflineTestCard(
    date: String,
    time: String,
    location: String
) {
    // The card's corners are rounded by 8dp, and its background comes from the white color
    // resource.
    Surface(
        shape = RoundedCornerShape(Dimensions.DP_8),
        color = colorResource(R.color.white)
    ) {
        // Padding comes before fillMaxWidth, so the content spans the full available width minus
        // 12dp on each side.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimensions.DP_12, vertical = Dimensions.DP_16)
                .fillMaxWidth()
        ) {
            // The chip at the top is labelled with the offline string resource.
            TestStatusChips(stringResource(R.string.offline))
            // Date and time side by side
            Row(modifier = Modifier.padding(top = Dimensions.DP_16)) {
                // The weights 0.55 and 0.45 add up to 1, so together they split the row's whole
                // width. For a 300dp row, the date column gets 165dp and the time column 135dp.
                Column(modifier = Modifier.weight(0.55f)) {
                    Text(
                        text = stringResource(R.string.test_date_),
                        color = colorResource(R.color.color_545454),
                        lineHeight = Dimensions.SP_14,
                        style = TXT_12_Regular
                    )
                    // The 10dp end padding keeps the date clear of the time column. With one line
                    // and an ellipsis, a long date is cut off instead of wrapping.
                    Text(
                        text = date,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimensions.DP_6, end = Dimensions.DP_10),
                        color = colorResource(R.color.color_262626),
                        lineHeight = Dimensions.SP_18,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Txt_14_Semi_Bold
                    )
                }
                Column(modifier = Modifier.weight(0.45f)) {
                    Text(
                        text = stringResource(R.string.test_time),
                        color = colorResource(R.color.color_545454),
                        lineHeight = Dimensions.SP_14,
                        style = TXT_12_Regular
                    )
                    // The time value has no end padding because it is the last column in the row.
                    Text(
                        text = time,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimensions.DP_6),
                        color = colorResource(R.color.color_262626),
                        lineHeight = Dimensions.SP_18,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Txt_14_Semi_Bold
                    )
                }
            }
            // The location stands alone at full width, 16dp below the date and time row.
            Column(
                modifier = Modifier
                    .padding(top = Dimensions.DP_16)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.location),
                    color = colorResource(R.color.color_545454),
                    lineHeight = Dimensions.SP_14,
                    style = TXT_12_Regular
                )
                // A long location is cut to one line with an ellipsis, with a 10dp gap kept at the
                // end.
                Text(
                    text = location,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.DP_6, end = Dimensions.DP_10),
                    color = colorResource(R.color.color_262626),
                    lineHeight = Dimensions.SP_18,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Txt_14_Semi_Bold
                )
            }
        }
    }
}
