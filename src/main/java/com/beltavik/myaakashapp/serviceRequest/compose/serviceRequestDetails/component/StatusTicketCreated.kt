/*
 * Renders the ticket-created entry of a service request: a date header built from the comment's
 * creation time, a rounded banner with a tick icon and the comment text, an optional ticket ID
 * line, and a support-team label. Everything sits in one full-width column with equal start and
 * end padding, so the banner, the ID line and the label share the same horizontal inset.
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
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment

import app.core.format.DateFormatUtils

import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

@Composable
fun StatusTicketCreated(comment: UserComment, ticketId: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimensions.DP_20,
                end = Dimensions.DP_20
            )
    ) {
        // The creation timestamp goes through DateFormatUtils.formatDayMonthYear, and the result
        // is passed to ChatDateHeader, so handling of a null or malformed timestamp happens there.
        ChatDateHeader(DateFormatUtils.formatDayMonthYear(comment.createdAt))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimensions.DP_6),
            color = colorResource(ColorRes.color_e4f4ff)
        ) {
            // Center arrangement keeps the icon and text grouped in the middle of the banner
            // instead of spreading them to its edges, and vertical centering lines the small icon
            // up with the text.
            Row(
                Modifier.fillMaxWidth()
                    .padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_12),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // skip it.
                Image(
                    painterResource(DrawableIds.ic_tick_rectangle_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Dimensions.DP_11)
                )
                Spacer(modifier = Modifier.width(Dimensions.DP_5))
                // A null comment text becomes an empty string, which leaves only the icon in the
                // banner.
                Text(
                    text = comment.text.orEmpty(),
                    color = colorResource(ColorRes.color_414141),
                    style = Txt_12_Medium
                )
            }
        }
        // The whole ID line is left out when ticketId is null. For an ID such as 123, it shows the
        // localized label, then a space, then 123, centered across the full width.
        if (ticketId != null) {
            Text(
                modifier = Modifier
                    .padding(top = Dimensions.DP_15)
                    .fillMaxWidth(),
                text = stringResource(StringResourceIds.ticket_id) + " $ticketId",
                color = colorResource(ColorRes.color_00b0f5),
                textAlign = TextAlign.Center,
                style = Txt_12_Bold
            )
        }

        // The support-team label has a larger start inset than the column, and its top padding
        // separates it from whichever of the banner or ID line comes last.
        Text(
            modifier = Modifier
                .padding(start = Dimensions.DP_60, top = Dimensions.DP_45, bottom = Dimensions.DP_12),
            text = stringResource(StringResourceIds.aakash_support_team),
            color = colorResource(ColorRes.color_00b0f5),
            style = Txt_12_Medium
        )
    }
}
