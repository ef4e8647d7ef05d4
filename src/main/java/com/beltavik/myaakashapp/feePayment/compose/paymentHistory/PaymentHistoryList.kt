/*
 * Renders the payment history screen body. It shows a download-failure dialog driven by the view
 * model's observed pair, then either an empty-state view or an info banner above a lazy list of
 * payment rows. Row clicks from PaymentDetailsCard and the dialog's confirm button both go out
 * through the one onPaymentHisClick callback, so the caller decides what each click type does. The
 * view model's _showDownloadError LiveData is shared state that this function reads and resets to
 * null to close the dialog.
 */
package com.beltavik.myaakashapp.feePayment.compose.paymentHistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.COLOR_D29822
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions.DP_20
import com.beltavik.datalib.models.feePayment.PaymentHistoryListModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.myaakashapp.feePayment.compose.activeCourses.EmptyDataView
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.beltavik.myaakashapp.utils.CustomDialog
import app.resources5.DrawableIds.ic_no_payment_history
import app.resources5.DrawableIds.ic_test_warning
import app.resources5.StringResourceIds.download_not_available
import app.resources5.StringResourceIds.link_broken
import app.resources5.StringResourceIds.no_payments_done_yet
import app.resources5.StringResourceIds.payment_history
import app.resources5.StringResourceIds.payment_info
import app.resources5.StringResourceIds.raise_request

@Composable
fun PaymentHistoryList(
    viewModel: FeePaymentViewModel,
    model: PaymentHistoryListModel?,
    onPaymentHisClick: (PaymentHistoryModel, PaymentHistoryClickType) -> Unit
) {
    // observeAsState recomposes this function whenever the LiveData changes, starting from its
    // current value, which may be null and then shows no dialog.
    val showDownloadError: Pair<PaymentHistoryModel?, Boolean>? by viewModel._showDownloadError.observeAsState()
    // A delegated local property cannot be smart-cast, hence the !! after the null check; a pair
    // whose flag is false behaves like null.
    if (showDownloadError != null && showDownloadError!!.second) {
        // Raise request asserts that the first value is non-null, so a true flag must always come
        // with a row. Both buttons clear the pair so the dialog closes.
        CustomDialog(
            title = stringResource(id = link_broken),
            titleStyle = txt_16_Semi_Bold.copy(color = COLOR_D29822),
            description = stringResource(id = download_not_available),
            iconRes = ic_test_warning,
            confirmText = stringResource(id = raise_request),
            onDismissRequest = {
                viewModel._showDownloadError.value = null
            },
            onConfirm = {
                onPaymentHisClick.invoke(showDownloadError!!.first!!, PaymentHistoryClickType.RAISE_REQUEST)
                viewModel._showDownloadError.value = null
            }
        )
    }
    // A null model, a null list and an empty list all fall to the empty state, so the else branch
    // only runs when there is at least one row.
    if (model?.paymentHistoryList.isNullOrEmpty()) {
        EmptyDataView(
            icon = ic_no_payment_history,
            message = no_payments_done_yet,
            title = payment_history
        )
    } else {
        Column {
            // In this branch the list was just seen non-empty, so the banner and list are drawn
            // together or not at all.
            model?.paymentHistoryList?.let { paymentHistoryList ->
                PaymentInfoCard(stringResource(id = payment_info))
                // weight(1f) gives the list the Column's height left after the banner, and the
                // bottom padding keeps the last row clear of the bottom edge.
                LazyColumn(
                    Modifier
                        .weight(1f),
                    contentPadding = PaddingValues(bottom = DP_20)
                ) {
                    // Each row gets the view model and the same callback, so its clicks reach the
                    // caller paired with that row's own model.
                    paymentHistoryList.let { list ->
                        items(list.size) { index ->
                            PaymentDetailsCard(
                                viewModel, list[index], onPaymentHisClick
                            )
                        }
                    }
                }
            }
        }
    }
}
