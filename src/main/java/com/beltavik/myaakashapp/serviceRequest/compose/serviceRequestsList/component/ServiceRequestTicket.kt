/*
 * Renders one service request as a tappable card showing ticket id, issue name, creation date and
 * status. Tapping the card reports OPEN_TICKET through onClick. For resolved tickets, a
 * right-aligned row below the card shows a label chosen from feedbackStatus and, when present, the
 * stored rating. Tapping that row reports SUBMIT_FEEDBACK only while feedback is not yet
 * submitted. Each optional field is checked with let, so a null value leaves out its row or
 * element instead of showing an empty label.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Bold
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.DrawableWithText
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.serviceRequest.FeedbackStatus
import com.beltavik.datalib.models.serviceRequest.ServiceRequestModel
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.beltavik.myaakashapp.common.composeComponent.AceRatingBar

import resources.R

/**
 * One callback serves both taps, and the caller tells them apart by the TicketClickType it
 * receives.
 */
@Composable
fun ServiceRequestTicket(
    ticketDetails: ServiceRequestModel,
    onClick: (TicketClickType) -> Unit
) {
    val backgroundColor = WHITE
    val elevation = Dimensions.DP_3
    val shape = RoundedCornerShape(Dimensions.DP_6)

    // The feedback row is placed in this outer Column, outside the Card, so tapping it never
    // triggers the card's OPEN_TICKET click; the bottom padding spaces consecutive tickets apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimensions.DP_30)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(TicketClickType.OPEN_TICKET) },
            shape = shape,
            backgroundColor = backgroundColor,
            elevation = elevation
        ) {
            // The positional padding arguments are start, top, end and bottom, in that order.
            Column(modifier = Modifier.fillMaxWidth().padding(Dimensions.DP_13, Dimensions.DP_16, Dimensions.DP_13, Dimensions.DP_19)) {
                // The whole ticket id row, label included, is skipped when ticketId is null.
                ticketDetails.ticketId?.let { ticketId ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(
                            stringResource(R.string.ticket_id),
                            style = txt_14_COLOR_414141_Medium
                        )
                        // weight(1f) gives the value whatever width the label leaves, so with
                        // maxLines = 1 a long id ends in an ellipsis instead of wrapping; the
                        // leading space separates it from the label.
                        Text(
                            " $ticketId",
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = txt_14_COLOR_414141_Bold,
                        )
                    }
                }
                // The issue row needs both subCategory and its name to be non-null.
                ticketDetails.subCategory?.let { subCategory ->
                    subCategory.name?.let { name ->
                        Row(Modifier.fillMaxWidth().padding(top = Dimensions.DP_14)) {
                            Text(
                                stringResource(R.string.issue),
                                style = txt_14_COLOR_414141_Medium
                            )
                            Text(
                                " $name",
                                modifier = Modifier.weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = txt_14_COLOR_414141_Bold,
                            )
                        }
                    }
                }

                HorizontalDividerGrey(topMargin = Dimensions.DP_22)

                // SpaceBetween pushes the date to the start and the status to the end; if only one
                // of them is present, it sits at the start.
                Row(
                    modifier = Modifier
                        .padding(top = Dimensions.DP_17)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ticketDetails.createdAt?.let {
                        DrawableWithText(R.drawable.ic_calendar, it)
                    }

                    ticketDetails.status?.let { status ->
                        ServiceTicketStatus(status)
                    }
                }
            }
        }

        // Feedback prompt or submitted rating for resolved tickets
        if(ticketDetails.status == ServiceRequestTickets.RESOLVED) {
            // NOT_SUBMITTED maps to the rate prompt and SUBMITTED to the rating label; any other
            // value, null included, gives an empty string, so the row still renders with blank
            // text.
            val string = when(ticketDetails.feedbackStatus) {
                FeedbackStatus.NOT_SUBMITTED -> {
                    stringResource(R.string.rate_ticket)
                }

                FeedbackStatus.SUBMITTED -> stringResource(R.string.your_rating)
                else -> ""
            }
            // Passing null as the indication removes the visual press feedback. The interaction
            // source is remembered so it survives recomposition. align(Alignment.End) comes from
            // the enclosing Column and moves the row to the right edge.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        null
                    ) {
                        // The click stays attached in every state, so this check is what makes
                        // taps on a submitted rating do nothing.
                        if (ticketDetails.feedbackStatus == FeedbackStatus.NOT_SUBMITTED) {
                            onClick(TicketClickType.SUBMIT_FEEDBACK)
                        }
                    }
                    .align(Alignment.End)
                    .padding(top = Dimensions.DP_6, end = Dimensions.DP_12),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(string,
                    style = txt_12_COLOR_414141_Bold,
                    modifier = Modifier.padding(end = Dimensions.DP_4))
                // The rating is converted with toInt before it is wrapped in state; the bar is
                // passed isIndicator = true, and its width is given as a raw value taken from the
                // dimension.
                ticketDetails.feedbackRating?.let { rating ->
                    AceRatingBar(
                        rating = mutableIntStateOf(rating.toInt()),
                        width = Dimensions.DP_30.value,
                        modifier = Modifier.padding(start = Dimensions.DP_0),
                        isIndicator = true
                    )
                }
            }

        }
    }
}
