/*
 * Draws a two-segment tab bar that switches a list between ALL and OPEN. It holds no state: the
 * highlight comes from listType, and a tap only reports the chosen ServiceListType through
 * onTabSelect. The caller must pass the new value back for the highlight to move. If listType is
 * neither ALL nor OPEN, no segment is highlighted.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions.DP_4
import com.beltavik.commonutils.utils.compose.Dimensions.DP_40
import com.beltavik.myaakashapp.R

@Composable
fun TopTabs(
    listType: ServiceListType,
    onTabSelect: (ServiceListType) -> Unit
) {

    // Clip comes before background so the white fill follows the rounded corners; the segments'
    // fillMaxHeight fills this fixed DP_40 height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(DP_40)
            .clip(RoundedCornerShape(DP_4))
            .background(WHITE)
    ) {
        // Both segments use weight(1f), so they split the width equally; clipping before
        // background and clickable keeps the blue highlight and the touch ripple inside the
        // rounded shape. Tapping the already selected segment still calls onTabSelect.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(DP_4))
                .background(if (listType == ServiceListType.ALL) COLOR_00b0f5 else Color.Transparent)
                .clickable { onTabSelect(ServiceListType.ALL) }
        ) {
            // The text colour uses the same test as the background, so the two conditions must
            // change together.
            Text(
                text = stringResource(R.string.all),
                style = txt_14_Medium,
                color = colorResource(
                    if (listType == ServiceListType.ALL) R.color.white else R.color.color_a1aeb7
                )
            )
        }

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(DP_4))
                .background(if (listType == ServiceListType.OPEN) COLOR_00b0f5 else Color.Transparent)
                .clickable { onTabSelect(ServiceListType.OPEN) }
        ) {
            // Shares R.string.open with the OPEN ticket status badge, so editing that string
            // changes both.
            Text(
                text = stringResource(R.string.open),
                style = txt_14_Medium,
                color = colorResource(
                    if (listType == ServiceListType.OPEN) R.color.white else R.color.color_a1aeb7
                )
            )
        }
    }
}
