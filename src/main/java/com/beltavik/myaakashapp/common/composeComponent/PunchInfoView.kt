/*
 * Renders one day's punch record as a card with three columns: a date box, the first punch time
 * and the last punch time. All display strings come from the DailyPunchData before layout starts,
 * so the composable tree only places text. A missing punch list shows "-" in both time columns,
 * and a missing date throws.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_12_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.dashboard.DailyPunchData
import res.R
import app.core.format.DateFormatUtils

/**
 * Only the Surface gets the caller's modifier; the inner Row and Columns build their own
 * modifiers, so caller sizing or padding reaches the outer card alone.
 */
@Composable
fun PunchInfoCard(punchInfo:DailyPunchData, modifier: Modifier = Modifier) {
    // A null or empty punch list gives "-". Otherwise the entry at index 0 is passed to
    // formatTime12h.
    val firstPunchTime = if (punchInfo.punches?.isNotEmpty() == true) {
        DateFormatUtils.formatTime12h(punchInfo.punches!![0])
    } else {
        "-"
    }

    // The last time needs at least two entries. With exactly one punch the column shows "-"
    // instead of repeating index 0, and with three punches index 2 is formatted.
    val lastPunchTime = if ((punchInfo.punches?.size ?: 0) > 1) {
        DateFormatUtils.formatTime12h(
            punchInfo.punches!![punchInfo.punches!!.size - 1]
        )
    } else {
        "-"
    }

    // The date is force-unwrapped, so a null date throws a NullPointerException during
    // composition. The source string is parsed with the "dd-MM-yyyy" pattern and rewritten as "dd
    // MMM".
    val formattedDate =
        DateFormatUtils.reformatDate(punchInfo.date!!, "dd-MM-yyyy", "dd MMM")

    // The same date is parsed again, this time with the "EEE" output pattern, which yields the
    // abbreviated weekday name.
    val formattedDay =
        DateFormatUtils.reformatDate(punchInfo.date!!, "dd-MM-yyyy", "EEE")
    // The caller's modifier gets 20dp side padding, 8dp top and 20dp bottom padding, then full
    // width. The card has 10dp rounded corners and 1dp elevation.
    Surface(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.dimen_20_dp))
            .padding(top = dimensionResource(R.dimen.dimen_8_dp), bottom = dimensionResource(R.dimen.dimen_20_dp))
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.dimen_10_dp)),
        elevation = dimensionResource(R.dimen.dimen_1_dp)
    ) {
        // Modifier order matters here. Padding precedes background, so the white fill sits inside
        // the padding. Background precedes clip, so the fill keeps square corners, and the 4dp
        // clip applies to the children.
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.dimen_15_dp))
                .padding(vertical = dimensionResource(R.dimen.dimen_8_dp))
                .background(colorResource(R.color.white))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dimen_4_dp)))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween, // keeps spacing even
            verticalAlignment = Alignment.CenterVertically
            ) {
            // Date Box
            Column(
                modifier = Modifier
                    .widthIn(min = Dimensions.DP_70)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.dimen_4_dp)))
                    .background(colorResource(R.color.color_E1F7FF))
                    .padding(vertical = dimensionResource(R.dimen.dimen_8_dp))
            ) {
                // In the date box, clip comes before background, so the light fill has rounded
                // corners. Padding comes after, so the two lines sit inside the fill.
                Text(
                    text =formattedDate,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = txt_12_Semi_Bold,
                    color = Color.Black
                )
                Text(
                    text = formattedDay,
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.dimen_4_dp))
                        .align(Alignment.CenterHorizontally),
                    style = txt_12_Semi_Bold,
                    color = Color.Black
                )
            }

            // Every column has the same DP_70 minimum width, and SpaceBetween spreads the leftover
            // row width between the three columns.
            Column(
                modifier = Modifier
                    .widthIn(min = Dimensions.DP_70),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.first_punch),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = txt_12_Semi_Bold,
                    color = Color.Black
                )
                // Shows the formatted first punch, or "-" when the list is null or empty.
                Text(
                    text = firstPunchTime,
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.dimen_4_dp))
                        .align(Alignment.CenterHorizontally),
                    style = txt_12_Medium,
                    color = colorResource(R.color.color_545454)
                )

            }
            // Mirrors the first-punch column, using the last-punch label and value.
            Column(
                modifier = Modifier
                    .widthIn(min = Dimensions.DP_70),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.last_punch),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = txt_12_Semi_Bold,
                    color = Color.Black
                )
                // Shows "-" unless the list holds two or more punches.
                Text(
                    text = lastPunchTime,
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.dimen_4_dp))
                        .align(Alignment.CenterHorizontally),
                    style = txt_12_Medium,
                    color = colorResource(R.color.color_545454)
                )
            }
        }
    }
}
