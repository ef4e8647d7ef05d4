/*
 * Renders a white, rounded card for an online test: a status tag with the localized online label,
 * then a row holding a labelled date column and a labelled duration column. Both values arrive as
 * ready-made strings and are shown verbatim, so any formatting must happen in the caller.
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

import resources.R
import com.beltavik.myaakashapp.testDetails.compose.component.TestStatusChips as TestStatusTag

@Composable
fun OnlineTestCard(date: String, duration: String) {
    // The 8dp corner shape clips the white background, and the plain modifier lets the surface
    // wrap its content.
    Surface(
        modifier = Modifier,
        shape = RoundedCornerShape(Dimensions.DP_8),
        color = colorResource(R.color.white)
    ) {
        // Two positional values give 12dp of padding left and right and 16dp top and bottom;
        // fillMaxWidth then spans the remaining width.
        Column(modifier = Modifier.padding(Dimensions.DP_12, Dimensions.DP_16).fillMaxWidth()) {
            TestStatusTag(stringResource(R.string.test_online))

            // Date and duration shown side by side
            Row(modifier = Modifier.padding(top = Dimensions.DP_16)) {
                // The weights split the row's width 55 to 45, so a 300dp row gives 165dp to the
                // date and 135dp to the duration, whatever the text length.
                Column(modifier = Modifier.weight(0.55f)) {
                    Text(
                        text = stringResource(R.string.test_date_),
                        color = colorResource(R.color.color_545454),
                        lineHeight = Dimensions.SP_14,
                        style = TXT_12_Regular
                    )
                    // A single line with an ellipsis truncates a long date instead of making the
                    // row taller, and the 10dp end padding keeps a gap before the duration column.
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
                        text = stringResource(R.string.test_duration),
                        color = colorResource(R.color.color_545454),
                        lineHeight = Dimensions.SP_14,
                        style = TXT_12_Regular
                    )
                    // Styled like the date value, so both values share size, color and single-line
                    // truncation.
                    Text(
                        text = duration,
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
}
