/*
 * Shows the merged state of a service request: a divider, a banner sentence that names the current
 * ticket and the merged one, and a full-width button that opens the merged ticket.
 * StatusTicketMerged lays out the column and passes the current ID and the merged ticket's sfId to
 * SpannableMergedTicketText, which builds the sentence and colors each ID segment. Navigation goes
 * through the moveToMergedTicket callback with the merged ticket's id, which is a separate field
 * from the sfId shown in the text.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.serviceRequest.ticketDetails.MergedTicket
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth

import app.resources5.ColorRes
import app.resources5.StringResourceIds

@Composable
fun StatusTicketMerged(
    ticketId: String?,
    ticket: MergedTicket?,
    moveToMergedTicket: (String) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.DP_10)
    ) {
        HorizontalDividerGrey(paddingHorizontal = Dimensions.DP_20)

        Spacer(modifier = Modifier.height(Dimensions.DP_30))
        Surface(
            modifier = Modifier.fillMaxWidth().padding(start = Dimensions.DP_20, end = Dimensions.DP_20),
            shape = RoundedCornerShape(Dimensions.DP_6),
            color = colorResource(ColorRes.color_e4f4ff)
        ) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_12),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SpannableMergedTicketText(
                    ticketId,
                    ticket?.sfId
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimensions.DP_50))
        // A tap does nothing when the merged ticket or its id is null. The callback receives id,
        // not the sfId shown above.
        ButtonMaxWidth(text = stringResource(StringResourceIds.go_to_ticket) ){
            ticket?.id?.let {
                moveToMergedTicket(it)
            }

        }
    }
}

@Composable
fun SpannableMergedTicketText(
    ticketId: String?,
    mergedId: String?
) {
    // String templates turn a null id into the literal text null, so both segments are always
    // present in fullText and the index lookups below never return -1.
    val txt1 = "Ticket ID: $ticketId"
    val txt2 = "Ticket ID: $mergedId"
    val fullText = "Your Service request $txt1 has been merged with Service request $txt2"

    val startIndex1 = fullText.indexOf(txt1)
    val endIndex1 = startIndex1 + txt1.length

    // lastIndexOf is used because when both ids are equal, txt1 and txt2 are the same string, and
    // indexOf would style the first segment twice. With both ids A1, txt1 spans 21 to 34, and
    // lastIndexOf finds the later copy after the connecting words.
    val startIndex2 = fullText.lastIndexOf(txt2)
    val endIndex2 = startIndex2 + txt2.length

    val annotatedString = buildAnnotatedString {
        append(fullText)
        // The first span repeats the Text's base color, so the current ticket ID blends into the
        // sentence. Only the second span changes color, which highlights the merged ticket ID.
        addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Normal,
                color = colorResource(ColorRes.color_262626)
            ),
            start = startIndex1,
            end = endIndex1
        )
        addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Normal,
                color = colorResource(ColorRes.color_00b0f5)
            ),
            start = startIndex2,
            end = endIndex2
        )
    }

    // The base color applies to every character outside the spans. Each span's FontWeight.Normal
    // overrides whatever weight Txt_12_Medium sets, but only inside the two ID segments.
    Text(
        text = annotatedString,
        letterSpacing = Dimensions.SP_0_15,
        color = colorResource(ColorRes.color_262626),
        textAlign = TextAlign.Center,
        lineHeight = Dimensions.SP_18,
        style = Txt_12_Medium
    )
}
