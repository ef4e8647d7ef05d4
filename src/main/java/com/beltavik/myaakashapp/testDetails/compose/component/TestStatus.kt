/*
 * Shows a test's status in Compose and draws small rounded label chips. TestStatus picks what to
 * show from the test type: StatusLive for LIVE, UpcomingPassedText for any other non-null type,
 * and nothing for null. TestStatusChips wraps any text in a tinted rounded Surface.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources5.ColorRes
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.beltavik.myaakashapp.classDetails.compose.component.StatusLive
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.UpcomingPassedText

@Composable
fun TestStatus(type: TestTypeLocal?) {
    when (type) {
        TestTypeLocal.LIVE -> StatusLive()
        else -> {
            // A null type also reaches this branch, and let skips it, so nothing is drawn for a
            // missing type.
            type?.let { UpcomingPassedText(it) }
        }
    }
}


@Composable
fun TestStatusChips(text: String) {
    // The rounded Surface gives the chip its tinted background, and the padding inside it keeps
    // the label away from the rounded edges.
    Surface(
        shape = RoundedCornerShape(Dimensions.DP_8),
        color = colorResource(ColorRes.color_EDF7F2),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = Dimensions.DP_11, vertical = Dimensions.DP_6),
            color = colorResource(ColorRes.color_0B442D),
            style = txt_10_Medium,
        )
    }
}
