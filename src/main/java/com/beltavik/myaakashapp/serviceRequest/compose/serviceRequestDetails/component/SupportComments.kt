/*
 * Draws a support-side chat entry: a round avatar showing the support initial string, a light grey
 * bubble with the comment text, and the comment's date underneath. The column stacks the avatar
 * row above the date. Inside the row, the avatar keeps a fixed DP_30 size and the bubble box takes
 * the remaining width through weight(1f). Bottom alignment keeps the avatar level with the
 * bubble's lower edge, so a multi-line bubble grows upward. A null text or date falls back to
 * String.empty().
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.txt_12_Bold
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions.DP_10
import com.beltavik.commonutils.utils.compose.Dimensions.DP_13
import com.beltavik.commonutils.utils.compose.Dimensions.DP_15
import com.beltavik.commonutils.utils.compose.Dimensions.DP_17
import com.beltavik.commonutils.utils.compose.Dimensions.DP_20
import com.beltavik.commonutils.utils.compose.Dimensions.DP_24
import com.beltavik.commonutils.utils.compose.Dimensions.DP_25
import com.beltavik.commonutils.utils.compose.Dimensions.DP_30
import com.beltavik.commonutils.utils.compose.Dimensions.DP_34
import com.beltavik.commonutils.utils.compose.Dimensions.DP_4
import com.beltavik.commonutils.utils.compose.Dimensions.DP_42
import com.beltavik.commonutils.utils.compose.Dimensions.SP_0_2
import com.beltavik.commonutils.utils.compose.Dimensions.SP_18
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment
import com.drarorex.core.extensions.empty
import resources.R

/**
 * Reads only the comment's text and date. The avatar label comes from a string resource, not from
 * the comment.
 */
@Composable
fun SupportComments(comment: UserComment) {

    // The end inset DP_34 differs from the DP_20 start inset. The top is 0.dp, so consecutive
    // entries are separated only by each entry's DP_20 bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DP_20,
                top = 0.dp,
                end = DP_34,
                bottom = DP_20
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Round support avatar showing the support initials
            Box(
                modifier = Modifier
                    .size(DP_30)
                    .clip(RoundedCornerShape(DP_15))
                    .background(colorResource(id = R.color.color_00b0f5)),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Alignment.Center) overrides the box's TopStart contentAlignment, so the
                // initial sits in the middle of the avatar.
                Text(
                    text = stringResource(id = R.string.aakash_support_initial),
                    style = txt_12_Bold,
                    color = colorResource(id = R.color.white),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // weight(1f) gives this box the row width left after the avatar and the DP_13 start
            // gap. The bubble inside does not fill that width, so a short comment produces a
            // narrow bubble pinned to the bottom-start.
            Box(
                modifier = Modifier
                    .padding(start = DP_13)
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Corner sizes run top-start, top-end, bottom-end, bottom-start. Only the
                // bottom-start corner, the one next to the avatar, uses DP_4. The other three use
                // DP_20, which gives the bubble its tail-like corner.
                Surface(
                    shape = RoundedCornerShape(DP_20, DP_20, DP_20, DP_4),
                    color = colorResource(id = R.color.color_f5f5f5),
                    modifier = Modifier.align(Alignment.BottomStart),
                    content = {
                        Text(
                            text = comment.text ?: String.empty(),
                            style = txt_12_Medium,
                            color = colorResource(id = R.color.color_262626),
                            modifier = Modifier
                                .padding(
                                    DP_24,
                                    DP_17,
                                    DP_24,
                                    DP_25
                                ),
                            lineHeight = SP_18,
                            letterSpacing = SP_0_2,
                        )
                    }
                )
            }
        }
        // The date string is shown as it arrives, with no formatting here. The DP_42 start padding
        // indents it from the column's start edge, and DP_10 separates it from the row above.
        Text(
            text = comment.date ?: String.empty(),
            style = txt_12_Medium,
            color = colorResource(id = R.color.color_262626),
            modifier = Modifier.padding(
                start = DP_42,
                top = DP_10
            )
        )
    }
}
