/*
 * Renders a comment as a full-width rounded banner filled with color_00b0f5, with a small white
 * tick icon placed beside the comment text in white. The outer column adds the page insets, the
 * surface supplies the rounded colored background, and the row centers the icon, a DP_5 spacer and
 * the text on one line. A null text falls back to String.empty().
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions.DP_10
import com.beltavik.commonutils.utils.compose.Dimensions.DP_11
import com.beltavik.commonutils.utils.compose.Dimensions.DP_12
import com.beltavik.commonutils.utils.compose.Dimensions.DP_20
import com.beltavik.commonutils.utils.compose.Dimensions.DP_5
import com.beltavik.commonutils.utils.compose.Dimensions.DP_6
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment
import com.drarorex.core.extensions.empty
import resources.R

/**
 * Only the comment's text is read, so its author and date have no effect on this banner.
 */
@Composable
fun StatusTicketResolved(comment: UserComment) {

    // Padding arguments run start, top, end, bottom, so the top uses DP_10 while the start, end
    // and bottom use DP_20.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DP_20, DP_10, DP_20, DP_20),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Without this Surface the row would have neither the DP_6 rounded corners nor the fill
        // color.
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(DP_6),
            color = colorResource(id = R.color.color_00b0f5)
        ) {

            // Arrangement.Center keeps the icon and text centered as a group inside the full-width
            // banner, with DP_20 horizontal and DP_12 vertical padding. The null
            // contentDescription lets accessibility services skip the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DP_20, DP_12),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_rectangle_white),
                        contentDescription = null,
                        modifier = Modifier.size(DP_11)
                    )

                    Spacer(modifier = Modifier.width(DP_5))

                    Text(
                        text = comment.text ?: String.empty(),
                        style = txt_12_Medium,
                        color = colorResource(id = R.color.white)
                    )
                }
            )
        }
    }
}
