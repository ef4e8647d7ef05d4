/*
 * Draws a small rounded pill that labels a test's status from TestTypeLocal. UPCOMING and
 * CANCELLED each get their own background and text colour pair, and every other status falls back
 * to gray. The Surface wraps its content, so the pill is only as large as the text plus 12dp
 * horizontal and 4dp vertical padding.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.drarorex.core.extensions.toDisplayText

import com.beltavik.myaakashapp.R as ResourceIds

@Composable
fun UpcomingPassedText(status: TestTypeLocal) {
    // Only UPCOMING and CANCELLED have a dedicated background, and PASSED shares the gray fallback
    // with any other status.
    val backgroundColor =
        when (status) {
            TestTypeLocal.UPCOMING -> colorResource(id = ResourceIds.color.color_f5f2fd)
            TestTypeLocal.CANCELLED -> colorResource(id = ResourceIds.color.color_FDF3F2)
            else -> colorResource(id = ResourceIds.color.color_EDEDED)
        }
    Surface(
        modifier = Modifier.wrapContentSize(),
        color = backgroundColor,
        shape = RoundedCornerShape(Dimensions.DP_8)
    ) {
        // PASSED is labelled from a string resource, while every other status shows its enum name
        // passed through toDisplayText.
        Text(
            text = if (status == TestTypeLocal.PASSED)
                stringResource(id = ResourceIds.string.passed) else
                status.name.toDisplayText(),
            style = txt_10_Medium,
            color =  when(status) {
                TestTypeLocal.UPCOMING -> colorResource(id = ResourceIds.color.color_45239A)
                TestTypeLocal.CANCELLED -> colorResource(id = ResourceIds.color.color_DC2804)
                TestTypeLocal.PASSED -> colorResource(id = ResourceIds.color.color_757575)
                else -> colorResource(id = ResourceIds.color.color_757575)
            },
            textAlign = TextAlign.Center,
            lineHeight = Dimensions.SP_14,
            modifier = Modifier.padding(
                horizontal = Dimensions.DP_12,
                vertical = Dimensions.DP_4
            ),
        )
    }
}
