/*
 * Renders one entry of a payment history list as a card showing order id, payment date, status
 * chip, payment mode and amount, with an optional message and at most one status-specific action
 * at the bottom. PaymentDetailsCard reads two LiveData streams from FeePaymentViewModel: a refresh
 * loader and a receipt download queue. It uses them to swap the card for a shimmer placeholder and
 * to disable the receipt action while that entry is queued. Every user action is reported through
 * the single onPaymentHisClick callback with a PaymentHistoryClickType, so the caller decides what
 * each action does. SetPaymentStatusCard and the message banner both take their colors from
 * statusColors, so a status gets the same palette in both places.
 */
package com.beltavik.myaakashapp.feePayment.compose.paymentHistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.COLOR_757575
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_COLOR_414141_Medium
import com.beltavik.commonutils.theme.Txt_16_Bold
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.LoadingShimmerEffect
import com.beltavik.commonutils.utils.compose.component.HorizontalDashedDivider
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import app.core.format.DateFormatUtils
import app.navigation.helpers.TextAndImageUtils
import resources.R

/**
 * Builds the whole card for one payment. A local refreshPressed flag ties the shimmer to a refresh
 * started from this card, so other cards keep showing their content while the shared loader is
 * active.
 */
@Composable
fun PaymentDetailsCard(
    viewModel: FeePaymentViewModel,
    paymentDetails: PaymentHistoryModel,
    onPaymentHisClick: (PaymentHistoryModel, PaymentHistoryClickType) -> Unit
) {
    // The loader is shared across the view model, so on its own it cannot tell which card
    // triggered it. It is combined with refreshPressed below.
    val isLoading by viewModel._refreshLoader.observeAsState(false)
    val receiptDownloadQueue by viewModel._receiptDownloadQueue.observeAsState()
    // The queue is treated as a collection of pairs whose first element is a payment model. This
    // entry counts as refreshing when any pair's first element equals it, and a null queue counts
    // as not refreshing.
    val isRefreshing = receiptDownloadQueue?.any { (it as Pair<*, *>).first == paymentDetails } ?: false
    // This is remembered per card, so it survives recomposition. It is set only by a REFRESH click
    // and cleared when the card branch composes.
    val refreshPressed = remember { mutableStateOf(false) }
    // The branches are checked in order and the first match wins. A success with a receipt URL
    // gets the download action. A success without one gets the notice, but only if reportReceipt
    // is exactly true. Otherwise pending gets refresh, and then report_payment == true gets help.
    // For example, a success without a receipt URL and with reportReceipt false skips the first
    // two branches. It fails the pending test, so it shows help only if report_payment is true,
    // and otherwise shows nothing.
    val (iconResId, text, clickType) = when {
        (paymentDetails.status.equals("success", true) && paymentDetails.receiptUrl.isNullOrEmpty().not()) -> Triple(
            R.drawable.ic_download,
            stringResource(R.string.download_receipt),
            PaymentHistoryClickType.DOWNLOAD_RECEIPT
        )

        (paymentDetails.status.equals("success", true) && paymentDetails.receiptUrl.isNullOrEmpty()
            && paymentDetails.reportReceipt == true)-> Triple(
            null,
            stringResource(R.string.unable_to_find_receipt),
            PaymentHistoryClickType.CLICK_HERE
        )

        // Unlike SetPaymentStatusCard's exact-match when, these status checks ignore case, so
        // "PENDING" also gets the refresh action.
        paymentDetails.status.equals("pending", true) -> Triple(
            R.drawable.ic_refresh_payment,
            stringResource(R.string.refresh),
            PaymentHistoryClickType.REFRESH
        )

        // A record with no matching status can still offer help through this flag.
        paymentDetails.report_payment == true -> Triple(
            R.drawable.ic_help_circle,
            stringResource(R.string.payment_help),
            PaymentHistoryClickType.NEED_HELP
        )
        else -> Triple(null, null, null)
    }
    // An empty message is turned into null, so later checks only need to tell null from non-null.
    val message = paymentDetails.message.takeIf { !it.isNullOrEmpty() }?.let { it }
    // This is false only in the else branch, where icon, text and click type are all null.
    val isActionShow= clickType != null
    Column {
        Row(
            modifier = Modifier.padding(top = Dimensions.DP_24).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label and id are joined with one space, so a null payment_id would print as the
            // text "null" after the label.
            Text(
                text = "${stringResource(R.string.order_id)} ${paymentDetails.payment_id}",
                style = Txt_14_COLOR_414141_Medium,
                modifier = Modifier.padding(bottom = Dimensions.DP_8)
            )
            // The tracking link needs report_payment to be exactly false, so null does not count,
            // and it also needs a service request id to track.
            if(paymentDetails.report_payment == false && paymentDetails.service_request_id != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(end = Dimensions.DP_2, bottom = Dimensions.DP_8).clickable {
                            onPaymentHisClick(
                                paymentDetails,
                                PaymentHistoryClickType.TRACK_REQUEST
                            )
                        }
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_track_request),
                        contentDescription = null,
                        modifier = Modifier.size(Dimensions.DP_16)
                    )
                    Spacer(Modifier.size(Dimensions.DP_4))
                    Text(
                        text = stringResource(R.string.track_request),
                        style = Txt_12_Medium,
                        color = COLOR_00b0f5
                    )
                }
            }
        }
        // Shimmer placeholder while a refresh started from this card is loading
        if (refreshPressed.value && isLoading) {
            // The placeholder has a fixed height instead of the card's own height, so the list may
            // shift slightly when the card comes back.
            Spacer(
                modifier = Modifier
                    .height(Dimensions.DP_220)
                    .clip(
                        RoundedCornerShape(
                            Dimensions.DP_6
                        )
                    )
                    .fillMaxWidth()
                    .background(LoadingShimmerEffect())
            )
        } else {
            // Only the top corners are rounded. ZigZagView is drawn right under the card, outside
            // its shape.
            Card(
                elevation = Dimensions.DP_0,
                backgroundColor = WHITE,
                shape = RoundedCornerShape(
                    topStart = Dimensions.DP_6,
                    topEnd = Dimensions.DP_6
                ),
                modifier = Modifier.fillMaxWidth()
            ) {
                Column {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = Dimensions.DP_16,
                                top = Dimensions.DP_15,
                                end = Dimensions.DP_16
                            )
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Row {
                            Text(
                                text = stringResource(R.string.date_of_payment),
                                style = Txt_12_Medium,
                                color = colorResource(R.color.color_545454)
                            )

                            Spacer(modifier = Modifier.size(Dimensions.DP_4))

                            Text(
                                text = DateFormatUtils.formatDate(paymentDetails.trans_date.toString()),
                                style = Txt_12_Bold,
                                color = colorResource(R.color.color_262626)
                            )
                            Spacer(modifier = Modifier.size(Dimensions.DP_4))
                        }
                        // This status chip sits at the end of the row across from the date,
                        // because the row uses SpaceBetween.
                        SetPaymentStatusCard(paymentDetails = paymentDetails)
                    }
                    Row(
                        modifier = Modifier
                            .padding(
                                start = Dimensions.DP_16,
                                top = Dimensions.DP_15,
                                end = Dimensions.DP_16,
                                bottom = Dimensions.DP_24
                            )
                    ) {
                        Text(
                            text = stringResource(R.string.mode_of_payment),
                            style = Txt_12_Medium,
                            color = colorResource(R.color.color_545454)
                        )

                        Spacer(modifier = Modifier.size(Dimensions.DP_4))

                        Text(
                            text = paymentDetails.mode.toString(),
                            style = Txt_12_Bold,
                            color = colorResource(R.color.color_262626)
                        )
                    }
                    // The dashed divider separates the date and mode rows from the amount row.
                    HorizontalDashedDivider(Dimensions.DP_20)

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dimensions.DP_16,
                                top = Dimensions.DP_18,
                                end = Dimensions.DP_16,
                                bottom = Dimensions.DP_16
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.payment_amount),
                            style = Txt_12_Medium,
                            color = colorResource(R.color.color_545454)
                        )

                        // The amount is first given thousands separators and then placed into the
                        // amount_string resource, which supplies any currency symbol around it.
                        Text(
                            text = stringResource(
                                R.string.amount_string,
                                TextAndImageUtils.formatWithCommas(
                                    paymentDetails.amount.toString()
                                )
                            ),
                            style = Txt_16_Bold,
                            color = colorResource(R.color.color_262626)
                        )
                    }
                    // When a message is present, its divider also serves as the divider above the
                    // action row. That is why the action row adds its own divider only when there
                    // is no message.
                    if (message.isNullOrEmpty().not()) {
                        HorizontalDashedDivider(Dimensions.DP_20)
                        // The banner reuses the status colors, so a failed payment's message is
                        // red and a pending one is amber. A status without a palette falls back to
                        // the green default.
                        val (textColor, bgColor) = statusColors(paymentDetails.status)
                        // The bottom padding shrinks to 11 when an action follows, because the
                        // action row then uses zero top padding.
                        Surface(
                            color = bgColor,
                            shape = RoundedCornerShape(Dimensions.DP_4),
                            elevation = Dimensions.DP_0,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimensions.DP_16,
                                    top = Dimensions.DP_16,
                                    end = Dimensions.DP_16,
                                    bottom = if (isActionShow) Dimensions.DP_11 else Dimensions.DP_16
                                )
                        ) {
                            Text(
                                text = paymentDetails.message.toString(),
                                style = Txt_10_Medium,
                                color = textColor,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = Dimensions.DP_8,
                                        top = Dimensions.DP_4,
                                        end = Dimensions.DP_6,
                                        bottom = Dimensions.DP_4
                                    ),
                                lineHeight = Dimensions.SP_14,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    if (isActionShow) {
                        // Without a message there is no divider above yet, so one is added here to
                        // split the amount row from the action.
                        if (message.isNullOrEmpty()) {
                            HorizontalDashedDivider(Dimensions.DP_20)
                        }
                        // The top padding is 0 after a message banner, since the banner's bottom
                        // padding already provides the gap, and 18 after a plain divider.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    top = if (message.isNullOrEmpty().not()) Dimensions.DP_0 else Dimensions.DP_18,
                                    bottom = Dimensions.DP_14
                                )
                                // Receipt download is blocked while it is queued; the notice has its own link
                                .clickable(enabled = when (clickType) {
                                    // The download stays disabled while this entry is in the
                                    // queue, which keeps a second tap from queuing the same
                                    // receipt again.
                                    PaymentHistoryClickType.DOWNLOAD_RECEIPT -> !isRefreshing
                                    // The whole row is disabled for the notice, because only the
                                    // underlined part of the notice text is meant to be tappable.
                                    PaymentHistoryClickType.CLICK_HERE -> false
                                    else -> true
                                }) {
                                    // The flag is set before the callback runs. That way, if the
                                    // loader turns true, the next composition shows the shimmer
                                    // for this card instead of the content.
                                    if (clickType == PaymentHistoryClickType.REFRESH) refreshPressed.value =
                                        true
                                    // clickType is non-null here because isActionShow guards this
                                    // row. The let still avoids a forced unwrap.
                                    clickType?.let { onPaymentHisClick(paymentDetails, it) }
                                }
                        ) {
                            // The action is greyed only for a download that is in progress. Every
                            // other action keeps the link blue.
                            val actionColor =
                                if (isRefreshing && clickType == PaymentHistoryClickType.DOWNLOAD_RECEIPT) COLOR_757575 else COLOR_00b0f5
                            iconResId?.let {
                                Image(
                                    painter = painterResource(it),
                                    contentDescription = text,
                                    modifier = Modifier
                                        .width(Dimensions.DP_18)
                                        .height(Dimensions.DP_18),
                                    colorFilter = if (clickType == PaymentHistoryClickType.DOWNLOAD_RECEIPT) ColorFilter.tint(
                                        actionColor
                                    ) else null,
                                )
                                // This spacer sits inside the let, so it is added only when there
                                // is an icon and text without an icon is not indented.
                                Spacer(modifier = Modifier.size(Dimensions.DP_6))
                            }
                            text?.let {
                                if (clickType == PaymentHistoryClickType.CLICK_HERE) {
                                    // The notice text is split at the first "? " and the pieces
                                    // are shown as two texts. For example, "X? Y" becomes "X? "
                                    // and a clickable "Y". The string needs at least one "? ", or
                                    // index 1 does not exist. Any text after a second "? " is
                                    // dropped.
                                    val noticePrefix = text.split("? ")
                                    Surface(
                                        color = colorResource(R.color.color_FDF3F2),
                                        shape = RoundedCornerShape(Dimensions.DP_4),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = Dimensions.DP_18)
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .padding(horizontal = Dimensions.DP_8, vertical = Dimensions.DP_4)
                                                .align(Alignment.CenterVertically),
                                            horizontalArrangement = Arrangement.Center
                                        ) {
                                            // The separator removed by the split is added back, so
                                            // the visible text reads the same as the original.
                                            Text(
                                                text = "${noticePrefix[0]}? ",
                                                style = Txt_12_Medium,
                                                color = colorResource(R.color.color_B32306),
                                                textAlign = TextAlign.Center
                                            )
                                            Text(
                                                text = noticePrefix[1],
                                                style = Txt_12_Medium,
                                                color = colorResource(R.color.color_B32306),
                                                modifier = Modifier.clickable {
                                                    // This is the only click handler for the notice,
                                                    // because the outer row's clickable is disabled for
                                                    // CLICK_HERE.
                                                    onPaymentHisClick(
                                                        paymentDetails,
                                                        PaymentHistoryClickType.CLICK_HERE
                                                    )
                                                },
                                                textDecoration = TextDecoration.Underline,
                                                textAlign = TextAlign.Center
                                            )
                                        }

                                    }
                                } else {
                                    Text(
                                        text = it,
                                        style = Txt_12_Medium,
                                        color = actionColor
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The zigzag is drawn only with the card and never under the shimmer, because it sits
            // inside the else branch.
            ZigZagView()
            // This runs while the card is shown, so the flag clears once loading ends. If the
            // loader has not turned true by the recomposition that follows the click, the flag is
            // cleared here before any shimmer appears.
            refreshPressed.value = false
        }
    }
}

/**
 * Maps a raw status to its localized label and colors, then delegates the drawing to
 * PaymentStatusCard.
 */
@Composable
fun SetPaymentStatusCard(paymentDetails: PaymentHistoryModel) {
    val (textColor, bgColor) = statusColors(paymentDetails.status)
    // The matching is exact and case-sensitive, unlike the case-insensitive checks in
    // PaymentDetailsCard, so "Success" falls to the empty label. Any unknown or null status also
    // ends up with an empty label.
    val statusText: String = when (paymentDetails.status) {
        "success" -> stringResource(R.string.success)
        "failed" -> stringResource(R.string.failed)
        "cheque_bounced" -> stringResource(R.string.cheque_bounced)
        "refunded" -> stringResource(R.string.refunded)
        "cancelled" -> {
            // The mode is compared case-insensitively with the localized cheque string. A
            // cancelled cheque reads as cheque cancelled, and every other cancelled mode reads as
            // failed.
            if (paymentDetails.mode.isNullOrEmpty().not() && paymentDetails.mode.equals(
                    stringResource(R.string.cheque), true
                )
            ) stringResource(R.string.cheque_cancelled)
            else stringResource(R.string.failed)
        }

        "cheque_cancelled" -> stringResource(R.string.cheque_cancelled)
        "cheque_received" -> stringResource(R.string.cheque_received)
        "in_progress" -> stringResource(R.string.pending)
        "pending" -> stringResource(R.string.pending)
        else -> ""
    }

    // "in_progress" shows the pending label here, but statusColors has no case for it, so it gets
    // the default green pair rather than amber.
    PaymentStatusCard(statusText, textColor, bgColor)
}

/**
 * This is composable only because colorResource needs a composition. It returns text color first
 * and background second, which is the order both callers destructure.
 */
@Composable
fun statusColors(status: String?): Pair<Color, Color> {
    // These defaults cover null and any status with no case below, so callers always get a full
    // pair.
    var fg: Color = colorResource(R.color.color_07794C)
    var bg: Color = colorResource(R.color.color_EDF7F2)
    when (status) {
        "success",
        "refunded",
        "cheque_received" -> {
            // This sets the same values as the defaults, so these three statuses look the same as
            // an unlisted status.
            fg = colorResource(R.color.color_07794C)
            bg = colorResource(R.color.color_EDF7F2)
        }

        "failed",
        "cheque_bounced",
        "cancelled",
        "cheque_cancelled" -> {
            // Every failure-like status, including plain "cancelled", gets red, whatever label
            // SetPaymentStatusCard chooses for it.
            fg = colorResource(R.color.color_B32306)
            bg = colorResource(R.color.color_FDF3F2)
        }

        "pending" -> {
            // Only the exact string "pending" gets amber, and the match is case-sensitive like the
            // rest of this when.
            fg = colorResource(R.color.color_D29822)
            bg = colorResource(R.color.color_FFF6E3)
        }
    }
    return Pair(fg, bg)
}
