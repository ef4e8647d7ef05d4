/*
 * Renders a notification screen from a view model's LiveData streams: a back header, then either
 * an empty placeholder or a pull-to-refresh lazy list of notification rows with dividers. Each
 * observed value recomposes the screen when the view model posts a change. Pull-to-refresh calls
 * fetchNotifications with isSwipeRefresh true, and the bottom-reached hook calls it with defaults
 * when the response's pagination allows another page.
 */
package com.beltavik.myaakashapp.notificationPanel.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.beltavik.commonutils.extensions.OnBottomReached as onBottomReached
import com.beltavik.commonutils.utils.compose.component.HeaderBackTitle
import com.beltavik.datalib.models.notificationPanel.Notification
import com.beltavik.myaakashapp.notificationPanel.compose.components.EmptyNotificationPanel
import com.beltavik.myaakashapp.notificationPanel.compose.components.NotificationItem
import com.beltavik.myaakashapp.notificationPanel.viewmodel.NotificationPanelViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import resources.R

import state.PanelState

@Composable
fun NotificationPanel(
    viewModel: NotificationPanelViewModel,
    onBackPressed: () -> Unit,
    onNotificationClick: (it: Notification) -> Unit
) {
    // Observed without an initial value, so this is null until the first emission; the pagination
    // check below treats null as no further page.
    val notificationResponse by viewModel.notificationResponseLiveData.observeAsState()
    val notificationList by viewModel.notificationListLiveData.observeAsState()
    val error by viewModel.errorLiveData.observeAsState("")
    // Defaults to false so the list and the pagination check behave as idle before the view model
    // posts.
    val isSwipeRefresh by viewModel.isSwipeRefreshLiveData.observeAsState(false)
    val showDeleteNotification by viewModel.showDeleteNotificationLiveData.observeAsState(null)
    val showNotification = remember {
        PanelState()
    }
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    Column(
        Modifier
            .background(color = Color.White)
    )
    {
        HeaderBackTitle(text = "Notifications",
            onBackClick = {
                onBackPressed.invoke()
            }
        )
        // Shows the placeholder only when the list is null or empty and no swipe refresh is in
        // progress, so an active refresh keeps the list branch and its indicator on screen.
        if (notificationList.isNullOrEmpty() && !isSwipeRefresh) {
            EmptyNotificationPanel(Modifier.fillMaxSize())
        } else {
            // The refresh indicator is driven by the view model's flag, so it stops spinning only
            // when the view model posts false.
            val swipeRefreshState = rememberSwipeRefreshState(isSwipeRefresh)
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = { viewModel.fetchNotifications(isSwipeRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                LazyColumn(
                    state = lazyListState,
                ) {
                    items(notificationList!!) {
                        // Null entries produce neither a row nor a divider.
                        it?.apply {
                            NotificationItem(this, onClick = {
                                onNotificationClick.invoke(this)
                            })
                            Divider(
                                color = colorResource(id = R.color.color_EDEDED),
                                thickness = dimensionResource(
                                    id = R.dimen.dimen_1_dp
                                )
                            )
                        }
                    }
                }
            }
        }
        //pagination
        lazyListState.apply {
            // Registered on the same list state the LazyColumn uses, with a buffer of 4.
            onBottomReached(buffer = 4) {
                // Fetches only while offset is below total divided by 20 in integer division; for
                // example, total 100 gives 5, so offsets 0 to 4 fetch and offset 5 stops, while
                // total 45 gives 2.
                if (notificationResponse?.pagination?.offset != null && notificationResponse?.pagination?.total != null && notificationResponse?.pagination?.offset!!.toInt() < notificationResponse?.pagination?.total!!.toInt() / 20) {
                    // Skips the page load while a swipe refresh is running, so the two fetches do
                    // not overlap.
                    if (!isSwipeRefresh) {
                        viewModel.fetchNotifications()
                    }
                }
            }
        }
    }
}
