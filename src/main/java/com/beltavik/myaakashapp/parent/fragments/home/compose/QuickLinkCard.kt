/*
 * Draws a fixed-size, white, tappable card for home-screen quick links. It shows a two-layer
 * progress ring, a title, a date subtitle and an optional percentage line. The isAttendance flag
 * switches between attendance and test wording: it picks the subtitle strings and decides whether
 * the percentage is rounded. maxProgress never scales the ring, which receives progress unchanged.
 * Its only effect is that a value of zero hides the attendance date and the percentage line.
 */
package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_12_COLOR_414141_Bold
import com.beltavik.commonutils.theme.Txt_12_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

import kotlin.math.roundToInt

/**
 * Callers must pass date and percentage explicitly, even as null; null and empty strings are
 * treated the same throughout. The whole card, not only the ring, runs onClick when tapped.
 */
@Composable
fun QuickLinkCard(
    onClick: () -> Unit,
    title: String,
    progress: Float = 0f,
    maxProgress: Float = 100f,
    isAttendance: Boolean = false,
    date: String?,
    percentage: String?
) {
    // Padding comes before width and height in the chain, so the 12 dp top and 16 dp bottom lie
    // outside the 180 by 125 dp card and outside its clickable area.
    Surface(
        color = colorResource(R.color.white),
        shape = RoundedCornerShape(dimensionResource(R.dimen.dimen_8_dp)),
        elevation = dimensionResource(R.dimen.dimen_2_dp),
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen.dimen_12_dp),
                bottom = dimensionResource(R.dimen.dimen_16_dp)
            )
            .width(dimensionResource(R.dimen.dimen_180_dp))
            .height(dimensionResource(R.dimen.dimen_125_dp))
            .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier.padding(
                start = Dimensions.DP_12,
                top = Dimensions.DP_12,
                bottom = Dimensions.DP_10
            )
        ) {
            // The Box stacks both rings at the same 33 dp size with the later one on top, so the
            // blue arc is drawn over the grey track.
            Box {
                // Full grey ring drawn behind the actual progress ring
                CircularProgressIndicator(
                    progress = 100f,
                    modifier = Modifier.width(Dimensions.DP_33).height(Dimensions.DP_33),
                    color = colorResource(R.color.color_EDEDED),
                    strokeWidth = Dimensions.DP_3
                )
                CircularProgressIndicator(
                    progress = progress,
                    modifier = Modifier.width(Dimensions.DP_33).height(Dimensions.DP_33),
                    color = colorResource(R.color.color_008DC4),
                    strokeWidth = Dimensions.DP_3
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_12_dp)),
                color = colorResource(R.color.color_414141),
                style = Txt_12_Semi_Bold
            )
            // For attendance with a non-empty date d and a nonzero maxProgress, the result is the
            // till_date text, a space, then d; a missing date or a maxProgress of 0 falls back to
            // the empty-attendance text. The test branch checks only the date.
            val subtitle = if (isAttendance) {
                if (!date.isNullOrEmpty() && !maxProgress.equals(0f)) {
                    stringResource(R.string.till_date) + " " + date
                } else {
                    stringResource(R.string.empty_attendance_data)
                }
            } else {
                if (date.isNullOrEmpty()) {
                    stringResource(R.string.empty_test_data)
                } else {
                    stringResource(R.string.test_date) + " " + date
                }
            }
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_4_dp)),
                color = colorResource(R.color.color_b0b0b0),
                style = Txt_10_Medium
            )
            // The line is left out for both card kinds when percentage is null or empty or when
            // maxProgress is 0. For a test, "87.5" becomes "88%", and a percentage that is not a
            // number makes toFloat throw. For attendance, the string is shown unchanged, so any
            // percent sign must already be in it.
            if (!percentage.isNullOrEmpty() && !maxProgress.equals(0f)) {
                // Test scores are rounded and shown as a percentage; attendance is shown as given
                Text(
                    text = if (!isAttendance) "${percentage.toFloat().roundToInt()}%" else percentage,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8_dp)),
                    style = Txt_12_COLOR_414141_Bold
                )
            }
        }
    }
}
