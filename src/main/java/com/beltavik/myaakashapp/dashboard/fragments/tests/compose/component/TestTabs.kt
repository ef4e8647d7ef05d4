/*
 * Renders a three-segment tab bar for choosing among the LIVE, UPCOMING and PASSED values of
 * TestListType. It holds no selection state of its own. The caller passes the current listType,
 * and each segment highlights itself by comparing against it. A tap only reports the tapped value
 * through onTabSelect, so the highlight moves once the caller recomposes with the new listType.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

import com.beltavik.myaakashapp.R as ResourceIds

/**
 * Tapping the segment that is already selected still calls onTabSelect with the same value, so
 * repeated selections reach the caller.
 */
@Composable
fun TestTabs(
    listType: TestListType,
    onTabSelect: (TestListType) -> Unit,
) {
    // Padding comes before fillMaxWidth, so the bar is the parent width minus 20dp on each side.
    // Clip comes before background, so the gray track and the children drawn inside it share the
    // 8dp rounded corners, including the highlighted outer segments.
    Row(
        modifier = Modifier
            .padding(horizontal = Dimensions.DP_20)
            .fillMaxWidth()
            .height(Dimensions.DP_40)
            .clip(RoundedCornerShape(Dimensions.DP_8))
            .background(color = colorResource(id = ResourceIds.color.color_EDEDED))
    ) {
        // Each segment has weight 1f, so the three split the bar into equal thirds. An unselected
        // segment is transparent and shows the row's gray track.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(
                    color = if (listType == TestListType.LIVE) COLOR_00b0f5 else Color.Transparent
                )
                .clickable {
                    onTabSelect(TestListType.LIVE)
                },
            contentAlignment = Alignment.Center
        ) {
            // The label is white on the blue highlight and gray otherwise, using the same listType
            // comparison that picks the background.
            Text(
                text = stringResource(id = ResourceIds.string.live),
                color = colorResource(id = if (listType == TestListType.LIVE) ResourceIds.color.white else ResourceIds.color.color_757575),
                style = txt_14_Medium,
            )

        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(
                    color = if (listType == TestListType.UPCOMING) COLOR_00b0f5 else Color.Transparent
                )
                .clickable {
                    onTabSelect(TestListType.UPCOMING)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = ResourceIds.string.upcoming),
                color = colorResource(id = if (listType == TestListType.UPCOMING) ResourceIds.color.white else ResourceIds.color.color_757575),
                style = txt_14_Medium,
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(
                    color = if (listType == TestListType.PASSED) COLOR_00b0f5 else Color.Transparent
                )
                .clickable {
                    onTabSelect(TestListType.PASSED)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = ResourceIds.string.passed),
                color = colorResource(id = if (listType == TestListType.PASSED) ResourceIds.color.white else ResourceIds.color.color_757575),
                style = txt_14_Medium,
            )
        }
    }
}
