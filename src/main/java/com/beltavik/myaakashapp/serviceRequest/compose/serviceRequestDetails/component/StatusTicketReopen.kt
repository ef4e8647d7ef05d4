/*
 * Renders a ticket comment in the same tinted banner style as StatusTicketOthers, then ends the
 * block with a grey divider and a support-team label. The column stacks three pieces in order.
 * First comes the banner with a tick icon and the comment text, then the divider with a 30dp top
 * margin, then the string-resource label indented 60dp from the start. Only comment.text is read;
 * everything else comes from fixed resources.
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
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment
import com.drarorex.core.extensions.empty

import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

@Composable
fun StatusTicketReopen(comment: UserComment) {

    // No bottom padding is set here; the label's own 12dp bottom padding ends the block instead.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = Dimensions.DP_20,
            top = Dimensions.DP_10,
            end = Dimensions.DP_20
        )
    ) {
        // The background color, the 6dp corner shape and the 20dp/12dp inner padding match
        // StatusTicketOthers, so both kinds of status row look alike.
        Surface(
            shape = RoundedCornerShape(Dimensions.DP_6),
            color = colorResource(id = ColorRes.color_e4f4ff),
            modifier = Modifier.fillMaxWidth(),
            content = {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = Dimensions.DP_20,
                        vertical = Dimensions.DP_12
                    )
                ) {
                    // A null contentDescription marks the icon as decorative and keeps it out of
                    // accessibility announcements.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_tick_rectangle_blue),
                        contentDescription = null,
                        modifier = Modifier.size(Dimensions.DP_11)
                    )
                    Spacer(Modifier.width(Dimensions.DP_5))
                    // Falls back to String.empty() when the comment has no text, leaving only the
                    // icon visible in the banner.
                    Text(
                        text = comment.text ?: String.empty(),
                        style = txt_12_Medium,
                        color = colorResource(id = ColorRes.color_414141)
                    )
                }
            }

        )
        // The label below adds its own 30dp top padding under this divider.
        HorizontalDividerGrey(
            topMargin = Dimensions.DP_30
        )

        // The 60dp start padding indents the label further than the column's 20dp edge, setting it
        // apart from the banner above. Its 12dp bottom padding is the only space below the whole
        // block.
        Text(
            text = stringResource(id = StringResourceIds.aakash_support_team),
            style = txt_12_Medium,
            color = colorResource(id = ColorRes.color_00b0f5),
            modifier = Modifier.padding(start = Dimensions.DP_60, top = Dimensions.DP_30, bottom = Dimensions.DP_12)
        )
    }

}
