/*
 * Renders the tests screen from the `TestsViewModel` LiveData: a header, then either an error view
 * or the tab row, an optional cynoRen entry and a swipe-to-refresh list of live and upcoming test
 * cards. Every reload goes back through `viewModel.getTestSectionList` with the selected tab's
 * lowercase name: retry and swipe pass refresh flags, and reaching the list's bottom passes
 * `isRefresh = false`. Taps on cards go to `moveToTestDetails` unless the test is locked, in which
 * case the local `showEnableMock` flag opens a warning dialog. A separate retry dialog is driven
 * by the view model's `testStateLiveData` triple.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.extensions.OnBottomReached
import com.beltavik.commonutils.theme.COLOR_D29822
import com.beltavik.commonutils.theme.Txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.Header
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.CynoRenInformation
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.LiveTestCard
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestListType
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestSectionEmptyState
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestTabs
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.UpcomingTestCard
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.UpcomingTestCardType
import com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels.TestsViewModel
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialog
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialogButtonType
import com.beltavik.myaakashapp.utils.CustomDialog
import com.vallenix.analytics.AceAnalytics
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import events.AnalyticsEvent
import java.util.Locale
import utils.ContextResources

/**
 * Observes view model state and wires navigation through the three callbacks. The screen holds no
 * data of its own except the scroll state and the locked-test dialog flag.
 */
@Composable
public fun TestsList(viewModel:TestsViewModel,moveToTestDetails:(test: TestLocalData, redirection: TestRedirection) -> Unit,moveToCynoRen:(url:String) -> Unit,onBackPress:() -> Unit)
{
    // The error view needs both this message and `showErrorView`, so the initial null and false
    // values show the normal content until the view model emits.
    val error by viewModel.errorMessage.observeAsState(initial = null)
    val showErrorView  by viewModel.showErrorView.observeAsState(initial = false)
    val isSwipeRefresh  by viewModel.isSwipeRefresh.observeAsState(initial = false)
    // The tab starts as LIVE until the LiveData emits. It picks the empty-state texts, and its
    // lowercase name is the type sent with every reload.
    val selectedTab  by viewModel.selectedTabs.observeAsState(initial = TestListType.LIVE)
    // Both cynoRen values have no initial value, so they stay null until emitted, and null keeps
    // the cynoRen entry hidden.
    val cynoRenRedirectUrl  by viewModel.cynoRenRedirectUrl.observeAsState()
    val isOldCynorenEnabled  by viewModel.isOldCynorenEnabled.observeAsState()
    // Either list may be null or contain null entries. Null entries are skipped when rendering
    // cards.
    val liveTests by viewModel.liveTestData.observeAsState()
    val upcomingTests by viewModel.testsData.observeAsState()
    // The list state is shared by the `LazyColumn` and the `OnBottomReached` callback, so both see
    // the same scroll position.
    val lazyListState = rememberLazyListState()
    // `first` decides whether the retry dialog shows, `second` picks the test URL or the result
    // URL call on retry, and `third` is the test to retry.
    val dialogDataForTestAPI by viewModel.testStateLiveData.observeAsState()

    // Set by a tap on a locked card and cleared only by dismissing the warning dialog.
    val showEnableMock = remember { mutableStateOf(false) }



    // The dialog shows only for an explicit true; a null pair or a false `first` hides it.
    if (dialogDataForTestAPI?.first == true) {
        TestDialog(
            stringResource(R.string.something_went_wrong),
            stringResource(R.string.please_try_again),
            R.drawable.some_thing_wrong,
            true,
            stringResource(R.string.try_again),
            TestDialogButtonType.FILLED,
            false,
            {
                // Dismissing only clears the loading state and makes no new call.
                viewModel.clearLoadingState()
            },
            {
                viewModel.clearLoadingState()
                // Retry the failed test call with the latest dialog data
                dialogDataForTestAPI?.third?.let { test ->
                    if (dialogDataForTestAPI?.second == true) {
                        // `second == true` calls `getTestURL`. False or null falls through to
                        // `getResultURL`. If `third` is null, neither call runs.
                        viewModel.getTestURL(test)
                    } else {
                        viewModel.getResultURL(test)
                    }
                }
            }
        )
    }
    // With `confirmText` null and an empty `onConfirm`, the only way out is dismissal, which
    // resets the flag.
    if (showEnableMock.value) {
        CustomDialog(
            stringResource(R.string.complete_all_diagnostic_tests),
            Txt_16_Semi_Bold.copy(color = COLOR_D29822),
            stringResource(R.string.all_diagnostic_tests_to_complete_enable_mock),
            R.drawable.ic_test_warning,
            confirmText = null,
            onDismissRequest = {
                showEnableMock.value = false
            },
            onConfirm = {}
        )
    }
    // The empty state shows only when both lists are null or empty. For example, no live tests but
    // two upcoming tests shows the two cards and no empty state.
    val showEmptyState =
        liveTests.isNullOrEmpty() && upcomingTests.isNullOrEmpty()

    // The `when` covers all three tab values, so `label` and `desc` always get a string.
    val label = when (selectedTab) {
        TestListType.LIVE -> stringResource(R.string.live_tests)
        TestListType.UPCOMING -> stringResource(R.string.upcoming_tests)
        TestListType.PASSED -> stringResource(R.string.passed_tests)
    }

    val desc = when (selectedTab) {
        TestListType.LIVE -> stringResource(R.string.live_test_des)
        TestListType.UPCOMING -> stringResource(R.string.upcoming_test_des)
        TestListType.PASSED -> stringResource(R.string.passed_test_des)
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = colorResource(id = R.color.color_f7f8fa))) {
        Header(
            stringResource(R.string.tests),
            true,
            onBackClick = onBackPress
        )
        // If an error exists but `showErrorView` is false, the normal content still renders.
        if(error != null && showErrorView) {
            // Connectivity is checked during composition. With internet the failure is shown as a
            // server error, without it as a network error.
            val isNetworkAvailable = ContextResources.hasInternet(context = LocalContext.current)
            val dialogType =
                if(isNetworkAvailable) ErrorViewType.SERVER_ERROR else ErrorViewType.NETWORK_ERROR
            // Try again reloads the selected tab with both flags true. For example, the PASSED tab
            // sends "passed", lowercased with `Locale.ROOT` so the device locale cannot change the
            // letters.
            ErrorViewCompose(
                title = stringResource(R.string.error),
                description = when(dialogType) {
                    ErrorViewType.SERVER_ERROR -> stringResource(R.string.server_error)
                    ErrorViewType.NETWORK_ERROR -> stringResource(R.string.network_error)
                },
                type = dialogType,
                tryAgainClick = {
                    viewModel.getTestSectionList(selectedTab.name.lowercase(Locale.ROOT), true, true)
                }
            )
        } else {
            // The weight gives this column all the height left under the header, which the swipe
            // area then fills.
            Column(modifier = Modifier
                .weight(weight = 1F)
                .padding(top = Dimensions.DP_28)) {
                // A tab tap updates the view model first and then sends one analytics event named
                // for the tapped tab.
                TestTabs(
                    listType = selectedTab,
                    onTabSelect = {
                        viewModel.selectTab(it)
                        AceAnalytics.Tracker.track(
                            trackEvent = when(it) {
                                TestListType.LIVE -> AnalyticsEvent(AnalyticsEvent.EventName("tap_tests_live"))
                                TestListType.UPCOMING -> AnalyticsEvent(AnalyticsEvent.EventName("tap_tests_upcoming"))
                                TestListType.PASSED -> AnalyticsEvent(AnalyticsEvent.EventName("tap_tests_passed"))
                            }
                        )
                    }
                )
                // The cynoRen entry needs both a non-blank URL and the flag explicitly true. A null
                // flag hides it.
                if(!cynoRenRedirectUrl.isNullOrBlank() && isOldCynorenEnabled == true) {
                    // The click passes the URL with `!!`, relying on the non-blank check above.
                    CynoRenInformation(
                        modifier = Modifier.padding(
                            start = Dimensions.DP_20,
                            top = Dimensions.DP_12,
                            end = Dimensions.DP_20
                        ),
                        onClick = {
                            moveToCynoRen(cynoRenRedirectUrl!!)
                        }
                    )
                }
                // The refresh indicator follows `isSwipeRefresh` from the view model, so it stops
                // spinning only when the view model sets that back to false.
                val state = rememberSwipeRefreshState(isRefreshing = isSwipeRefresh)
                // A pull reloads the selected tab with `isRefresh = true` and leaves the third
                // argument at its default, unlike the error retry.
                SwipeRefresh(
                    state = state,
                    onRefresh = {
                        viewModel.getTestSectionList(selectedTab.name.lowercase(Locale.ROOT), isRefresh = true)
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = lazyListState,
                        contentPadding = PaddingValues(top = Dimensions.DP_20, bottom = Dimensions.DP_20)
                    ) {
                        // This item is always emitted but is empty unless `showEmptyState` is
                        // true. `fillParentMaxSize` makes the empty state fill the visible list
                        // area.
                        item {
                            if (showEmptyState) {
                                Column(modifier = Modifier.fillParentMaxSize()) {
                                    TestSectionEmptyState(
                                        title = label ,
                                        msg = desc
                                    )
                                }
                            }
                        }
                        // Live cards are emitted before upcoming cards, so a tab with both shows
                        // the live ones first. The item count includes null entries, which render
                        // nothing.
                        liveTests?.let {
                            if (it.isNotEmpty()) {
                                items(it.size) { index ->
                                    it[index]?.let {testData ->
                                        LiveTestCard(
                                            testData = testData,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = Dimensions.DP_20, end = Dimensions.DP_20, bottom = Dimensions.DP_12),
                                            isHomeVenue = viewModel.loginUserData?.is40_80Persona() == true,
                                            onPress = { _test, redirection ->
                                                if (_test.isLocked == true && redirection != TestRedirection.REFRESH_TEST) {
                                                    // A locked test opens the warning dialog for every
                                                    // redirection except `REFRESH_TEST`. A refresh on a
                                                    // locked test still goes to `moveToTestDetails`.
                                                    showEnableMock.value = true
                                                } else {
                                                    moveToTestDetails(_test, redirection)
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        // There is no emptiness check here, but an empty list gives `items(0)`,
                        // which adds nothing.
                        upcomingTests?.let {
                            items(it.size) { index ->
                                it[index]?.let {testData ->
                                    UpcomingTestCard(
                                        testData = testData,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = Dimensions.DP_20,
                                                end = Dimensions.DP_20,
                                                bottom = Dimensions.DP_16
                                            ),
                                        parentView = UpcomingTestCardType.TEST_SECTION,
                                        isNearestBranch = viewModel.loginUserData?.is40_80Persona() == true,
                                        onClick = { test, redirection ->
                                            if (test.isLocked == true && redirection != TestRedirection.REFRESH_TEST) {
                                                // Uses the same locked rule as the live cards:
                                                // locked and not `REFRESH_TEST` shows the warning,
                                                // and anything else navigates.
                                                showEnableMock.value = true
                                            } else {
                                                moveToTestDetails(test, redirection)
                                            }
                                        },
                                    )

                                }
                            }
                        }

                    }
                }
            }
        }
    }


    // Reaching the bottom loads more for the selected tab with `isRefresh = false`, unlike swipe
    // and retry, which pass true. It uses `lazyListState`, so it follows the list's scroll only
    // while the list is composed.
    lazyListState.OnBottomReached(buffer = 4) {
        viewModel.getTestSectionList(selectedTab.name.lowercase(Locale.ROOT), isRefresh = false)
    }
}
