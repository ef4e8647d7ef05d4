/*
 * Renders the fee and payment screen from the LiveData exposed by FeePaymentViewModel, which is
 * observed here as Compose state so that each emission recomposes the screen. Below the header,
 * the screen shows either an error view with a retry action or the tab row with its content.
 * Picking a tab writes the choice back into the view model, and that new value drives which list
 * is shown. Taps on course cards and payment history entries go out through the supplied
 * callbacks.
 */
package com.beltavik.myaakashapp.feePayment.compose.activeCourses

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.datalib.models.feePayment.ActiveCoursesModel
import com.beltavik.datalib.models.feePayment.DueDataModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.HeaderBackTitle
import com.beltavik.myaakashapp.feePayment.compose.paymentHistory.PaymentHistoryClickType
import com.beltavik.myaakashapp.feePayment.compose.paymentHistory.PaymentHistoryList
import com.beltavik.myaakashapp.feePayment.compose.paymentHistory.PaymentInfoCard
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import connectivity.isServerError

/**
 * The Scaffold's content padding is never applied to the inner Column, which is the lint warning
 * suppressed here.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
 fun ActiveCourseList(
    viewModel: FeePaymentViewModel,
    onBackClick: () -> Unit,
    onClick: (ActiveCoursesModel, DueDataModel) -> Unit,
    onPaymentHisClick: (PaymentHistoryModel, PaymentHistoryClickType) -> Unit
) {

    // Kept as a State and read through .value, so before the first emission the null initial
    // counts as an empty list and the no-courses view appears once the loader is false.
    val activeCoursesListLazy =
        viewModel._activeCoursesList.observeAsState(initial = null)
    // Starts on the ACTIVE tab until the view model emits; the branches below compare the enum's
    // name with the strings "ACTIVE" and "HISTORY", so renaming those constants changes which
    // branch runs.
    val selectedTabs: FeePaymentType by viewModel._selectedTabs.observeAsState(
        initial = FeePaymentType.ACTIVE
    )
    val errorMessage by viewModel.errorMessage.observeAsState(initial = null)
    // Both this flag and a non-null errorMessage are needed before the error view replaces the
    // content.
    val showErrorView by viewModel._showErrorView.observeAsState(initial = false)
    // The initial false lets content render before the view model reports any loading state.
    val loader = viewModel._loader.observeAsState(initial = false)
    // No initial value is given, so this stays null until the first emission and
    // PaymentHistoryList may receive null.
    val paymentHistory = viewModel._paymentHistory.observeAsState()

    Scaffold {
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.color_f7f8fa))
        ) {
            HeaderBackTitle(
                text = stringResource(id = R.string.fee_and_payment),
                onBackClick = { onBackClick.invoke() }
            )

            // For example, on the history tab with three entries and no error, the lock banner
            // shows; with an empty list or any error it is hidden.
            if (selectedTabs.name == "HISTORY" && !paymentHistory.value?.paymentHistoryList.isNullOrEmpty() && !showErrorView && errorMessage == null) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.color_EBF8FF))
                        .padding(vertical = Dimensions.DP_5, horizontal = Dimensions.DP_10),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.size(Dimensions.DP_20),
                        painter = painterResource(id = R.drawable.ic_lock_locked_outline),
                        contentDescription = null
                    )
                    Spacer(
                        modifier = Modifier
                            .width(Dimensions.DP_4)
                    )
                    Text(
                        stringResource(id = R.string.all_pdfs_are_protected_message),
                        color = colorResource(id = R.color.color_0f0f0f),
                        style = Txt_10_Medium
                    )

                }
            }

            // If showErrorView is true but errorMessage is still null, this falls through to the
            // normal tabs and content instead.
            if (showErrorView && errorMessage != null) {
                // The error type comes from isServerError for the current context, and any other
                // result is treated as a network error.
                val errorType = if (isServerError(LocalContext.current)) {
                    ErrorViewType.SERVER_ERROR
                } else {
                    ErrorViewType.NETWORK_ERROR
                }
                // The when covers both error types with no else branch, so a new ErrorViewType
                // value would need a heading added here.
                val headingText: String = when (errorType) {
                    ErrorViewType.SERVER_ERROR -> {
                        stringResource(R.string.server_error)
                    }

                    ErrorViewType.NETWORK_ERROR -> {
                        stringResource(R.string.network_error)
                    }
                }

                // Retry requests both lists again, so whichever tab is selected gets fresh data
                // after recovering.
                ErrorViewCompose(
                    title = stringResource(R.string.error),
                    description = headingText,
                    type = errorType
                ) {
                    viewModel.getActiveCoursesList()
                    viewModel.getPaymentHistory()
                }
            } else {
                // weight(1f) gives this column the height left under the header and the optional
                // banner, which in turn bounds the LazyColumn inside it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = Dimensions.DP_20,
                            top = Dimensions.DP_26,
                            end = Dimensions.DP_20
                        )
                ) {
                    // Writing the tab back to the view model is what changes the tab, because the
                    // selected tab is read from _selectedTabs above.
                    TopTabs(selectedTabs) { viewModel._selectedTabs.value = it }
                    // While the loader is true only the tab row is drawn and the tab content is
                    // left out.
                    if (loader.value == false) {
                        if (selectedTabs.name == "ACTIVE") {

                            // A null model, a null list and an empty list all lead to the empty
                            // view.
                            if (!activeCoursesListLazy.value?.paymentList.isNullOrEmpty()) {
                                activeCoursesListLazy.value?.paymentList?.let { list ->
                                    PaymentInfoCard(text = stringResource(id = R.string.course_info))

                                    // weight(1f) lets the list scroll in the space under the info
                                    // card, and the bottom padding keeps the last card off the
                                    // edge.
                                    LazyColumn(
                                        modifier = Modifier
                                            .weight(1f),
                                        contentPadding = PaddingValues(bottom = Dimensions.DP_20)
                                    ) {
                                        // Each card receives the outer onClick unchanged, so the
                                        // caller gets the course together with its due data.
                                        items(list.size) { index ->
                                            CourseCard(
                                                courseDetails = list[index],
                                                onClick = onClick
                                            )
                                        }

                                    }
                                }
                            } else {
                                EmptyDataView(
                                    R.drawable.ic_no_active_courses, R.string.no_active_courses,
                                    R.string.active_courses
                                )

                            }
                        } else {
                            // Every tab other than ACTIVE lands here, and the history list gets
                            // the view model along with the possibly null history.
                            PaymentHistoryList(
                                viewModel,
                                paymentHistory.value,
                                onPaymentHisClick
                            )
                        }
                    }

                }


            }
        }
    }


}
