/*
 * Shows the user's service requests as a screen built from the ServiceRequestViewModel's LiveData.
 * The screen shows either an error view or a tab row with the ticket list, and it chooses between
 * them on each recomposition. Tab picks, retries, swipe refreshes and ticket taps are passed back
 * to the view model or to the navigation callbacks. The lazy list's scroll state is shared with a
 * bottom-reached listener that loads more pages using the pagination from the locally observed
 * data.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.beltavik.commonutils.extensions.OnBottomReached as onBottomReached
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.myaakashapp.common.composeComponent.HeaderBackTitle
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.EmptyServiceRequest
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.ServiceListType
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.ServiceRequestTicket
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.TicketClickType
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.TopTabs
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.resources4.AnalyticsTracker
import events.AnalyticsEvents
import network.isNetworkAvailable
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.drawable as DrawableRes
import app.resources5.StringResourceIds

@Composable
fun ServiceRequestList(
    viewModel: ServiceRequestViewModel,
    navigateToCreateTicket: () -> Unit,
    navigateToTicketDetails: (String, Boolean) -> Unit,
    showBack: Boolean = false, onBackPress: () -> Unit
) {
    // Created here because both the LazyColumn and the bottom-reached listener at the end of the
    // function use it.
    val scrollState = rememberLazyListState()
    // Until tabType emits a value, the tabs show ALL as selected.
    val selectedTab by viewModel.tabType.observeAsState(ServiceListType.ALL)
    // Null means nothing has arrived yet and an empty list means there are no tickets; the list
    // section treats these two cases differently.
    val data = viewModel.serviceRequests.observeAsState(null)
    // Only read for its pagination info when the list is scrolled near the bottom.
    val localData = viewModel.serviceRequestLocal.observeAsState(null)
    val errorMsg = viewModel.errorMessage.observeAsState(null)
    val isErrorVisible = viewModel.showErrorLiveData().observeAsState(initial = false)
    val isRefreshing = viewModel.isRefreshing.observeAsState(initial = false)

    Scaffold(
        floatingActionButton = {
            // The create button is only offered once tickets are listed
            if (!data.value.isNullOrEmpty()) {
                FloatingActionButton(
                    onClick = { navigateToCreateTicket() },
                    backgroundColor = colorResource(id = ColorRes.color_00b0f5),
                    content = {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = DrawableRes.ic_plus_service),
                            contentDescription = "add ticket",
                        )
                    }
                )
            }
        }
    ) {
        Column(modifier = Modifier.fillMaxSize().background(colorResource(id = ColorRes.color_f7f8fa))) {
            HeaderBackTitle(
                text = stringResource(id = StringResourceIds.service_request),
                showBackButton = showBack,
                onBackClick = { onBackPress.invoke() }
            )
            // The error view needs both the visibility flag and a non-null message; if either is
            // missing, the tabs and list are shown instead.
            if (isErrorVisible.value && errorMsg.value != null) {
                // Connectivity is checked each time this branch recomposes. For example, an
                // offline device gets NETWORK_ERROR even if the failure came from the server.
                val errorType = if (isNetworkAvailable(LocalContext.current)) {
                    ErrorViewType.SERVER_ERROR
                } else {
                    ErrorViewType.NETWORK_ERROR
                }
                // The text shown comes from a string resource picked by the error type, so the
                // observed message text itself is never displayed.
                val errorMsg = when (errorType) {
                    ErrorViewType.SERVER_ERROR -> stringResource(id = StringResourceIds.server_error)
                    ErrorViewType.NETWORK_ERROR -> stringResource(id = StringResourceIds.network_error)
                }
                ErrorViewCompose(
                    title = stringResource(id = StringResourceIds.error),
                    description = errorMsg,
                    type = errorType,
                    tryAgainClick = { viewModel.fetchServiceRequestList() }
                )
            } else {
                // weight(1F) makes this column fill the height left below the header.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .padding(start = Dimensions.DP_20, top = Dimensions.DP_28, end = Dimensions.DP_20)
                ) {
                    // The new tab is written into tabType, which flows back through selectedTab
                    // and recomposes the tabs.
                    TopTabs(selectedTab) {
                        viewModel.tabType.value = it
                        // Call Tracker for All And Open Tabs
                        if (viewModel.isParentFlow().value == true) {
                            // Only a tab whose name is exactly "ALL" is tracked as the all tab;
                            // any other tab is logged as the open tab.
                            if (it.name == "ALL") {
                                AnalyticsTracker.track(AnalyticsEvents.Event("parent_tap_servicerequest_alltab"))
                            } else {
                                AnalyticsTracker.track(AnalyticsEvents.Event("parent_tap_servicerequest_opentab"))
                            }
                        }
                    }
                    // While data is still null, nothing is drawn under the tabs.
                    data.value?.let {
                        if (it.isEmpty()) {
                            EmptyServiceRequest(onAddClick = { navigateToCreateTicket() })
                            // Leaves only this let block, so the list below is skipped for an
                            // empty result.
                            return@let
                        }
                        // The refresh indicator follows the view model's isRefreshing flag, and a
                        // swipe asks the view model for a fetch marked as a swipe refresh.
                        SwipeRefresh(
                            state = rememberSwipeRefreshState(isRefreshing.value == true),
                            onRefresh = {
                                viewModel.fetchServiceRequestList(isSwipeRefresh = true)
                            }) {
                            LazyColumn(
                                modifier = Modifier.weight(1f),
                                state = scrollState,
                                contentPadding = PaddingValues(top = Dimensions.DP_20)
                            ) {
                                // Tapping a ticket opens its details; the flag is true only for
                                // SUBMIT_FEEDBACK. A ticket with a null id ignores taps.
                                items(it) { ticket ->
                                    ServiceRequestTicket(ticketDetails = ticket,
                                        onClick = { type ->
                                            val openFeedback = type == TicketClickType.SUBMIT_FEEDBACK
                                            ticket.id?.let { id ->
                                                navigateToTicketDetails.invoke(id, openFeedback)
                                            }
                                        })
                                }
                                // A trailing item adds empty space after the last ticket, so the
                                // end of the list sits below it.
                                item {
                                    Spacer(modifier = Modifier.height(Dimensions.DP_40))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Registered outside the Scaffold, it watches the same scrollState as the LazyColumn, with a
    // buffer of 4.
    scrollState.onBottomReached(buffer = 4) {
        localData.value?.let {
            it.pagination?.let { page ->
                val currentPage = page.currentPage
                // If currentPage or totalPages is null, no further page is requested.
                if (currentPage != null) {
                    val totalPages = page.totalPages
                    // For example, with currentPage 2 and totalPages 5, the check 2 < 5 passes and
                    // a fetch is made. With page 5 of 5, nothing is requested.
                    if (totalPages != null && currentPage.toInt() < totalPages.toInt()) {
                        // When user scroll down load next page of data
                        viewModel.fetchServiceRequestList(offset = 0)
                    }
                }
            }
        }
    }
}
