/*
 * Renders the doubt list screen from the LiveData of LandingPageViewModel: a header with a back
 * action, then either an error view or tabs above the list of doubts. Each LiveData is observed as
 * state, so the screen recomposes when the view model posts new values. Tab picks and retries go
 * back to the view model, while navigation and doubt updates go to the caller's lambdas. Scrolling
 * near the list's end asks for another page while the pagination data says pages remain.
 */
package com.vallenix.doc.ui.landingPage.compose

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.extensions.OnBottomReached
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.commonutils.utils.compose.component.HeaderBackTitle
import com.vallenix.doc.R
import com.vallenix.doc.models.DoubtModel
import com.vallenix.doc.ui.landingPage.compose.component.DoubtCard
import com.vallenix.doc.ui.landingPage.compose.component.DoubtListType
import com.vallenix.doc.ui.landingPage.compose.component.EmptyDoubt
import com.vallenix.doc.ui.landingPage.compose.component.TopTabs
import com.vallenix.doc.ui.landingPage.viewmodel.LandingPageViewModel

import connectivity.isNetworkAvailable

/**
 * Holds no list data of its own; everything shown comes from the view model, and the lambdas leave
 * navigation and doubt updates to the caller.
 */
@Composable
fun DoubtList(
    viewModel: LandingPageViewModel,
    navigateToCreateDoubt: () -> Unit,
    navigateToDoubtDetails: (DoubtModel) -> Unit,
    updateDoubt: (String, Boolean) -> Unit,
    onBackPress: () -> Unit,
) {
    // Remembered across recompositions so both the LazyColumn and the bottom-reached check read
    // the same scroll position.
    val lazyListState = rememberLazyListState()
    // Until the LiveData emits, the tabs and the empty view treat the resolved tab as selected.
    val doubtListType by viewModel.doubtListType.observeAsState(DoubtListType.RESOLVED)
    // Left null by default, so before the first emission neither the empty view nor the list is
    // drawn, only the tabs.
    val doubts by viewModel.doubts.observeAsState()
    val doubtLocalData by viewModel.doubtLocalData.observeAsState()
    val errorMessage by viewModel.errorMessage.observeAsState()
    val isError by viewModel.isError.observeAsState(false)
    viewModel.isLoading.observeAsState(false)

        Scaffold(
            floatingActionButton = {
                if (!doubts.isNullOrEmpty()) {
                    // Shown only for a non-empty list; with an empty list the EmptyDoubt view is
                    // handed the same create action instead.
                    FloatingActionButton(onClick = { navigateToCreateDoubt() },
                        backgroundColor = COLOR_00b0f5,
                        content = {
                            Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                        })
                }
            }) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.color_f7f8fa))
            ) {
                HeaderBackTitle(stringResource(R.string.add_your_doubt), { onBackPress() })

                // Both flags are needed; the text in errorMessage is not shown, since the message
                // below comes from string resources chosen by error type.
                if (isError && errorMessage != null) {
                    // With a working connection the failure is reported as a server error
                    val type = when (LocalContext.current.isNetworkAvailable()) {
                        true -> ErrorViewType.SERVER_ERROR
                        false -> ErrorViewType.NETWORK_ERROR
                    }
                    val message = when (type) {
                        ErrorViewType.SERVER_ERROR -> stringResource(R.string.server_error)
                        ErrorViewType.NETWORK_ERROR -> stringResource(R.string.network_error)
                    }
                    // The retry lambda calls fetchDoubts with no argument, unlike the paging call
                    // at the end, which passes null.
                    ErrorViewCompose(stringResource(R.string.error), message, type) {
                        viewModel.fetchDoubts()
                    }
                } else {

                    // The weight lets this column take the height left under the header inside the
                    // outer Column.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                top = Dimensions.DP_20,
                                start = Dimensions.DP_16,
                                end = Dimensions.DP_16
                            )
                    ) {
                        // The unread badge count comes from doubtLocalData and is null until that
                        // data arrives.
                        TopTabs(doubtListType, doubtLocalData?.unreadDoubtsCount) {
                            viewModel.onDoubtListTypeSelected(it)
                        }
                        // A null list draws nothing here, while an empty list shows EmptyDoubt for
                        // the selected tab.
                        doubts?.let { list ->
                            if (list.isEmpty()) {
                                EmptyDoubt(doubtListType, { navigateToCreateDoubt() })
                            } else {
                                LazyColumn(
                                    modifier = Modifier.weight(1f),
                                    state = lazyListState,
                                    contentPadding = PaddingValues(
                                        top = Dimensions.DP_24,
                                        bottom = Dimensions.DP_16
                                    )
                                ) {
                                    // Each card gets the caller's updateDoubt callback unchanged,
                                    // and a tap passes that card's DoubtModel to the details
                                    // navigation.
                                    items(list) { doubt ->
                                        DoubtCard(doubt, updateDoubt) {
                                            navigateToDoubtDetails(doubt)
                                        }
                                    }
                                    // Trailing space after the last card, on top of the bottom
                                    // content padding.
                                    item {
                                        Spacer(modifier = Modifier.height(Dimensions.DP_24))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    // Load the next page while pages remain
    lazyListState.OnBottomReached(buffer = 4, onLoadMore = {
        doubtLocalData?.pagination?.let {
            // A missing current page or total stops paging, so nothing is fetched until pagination
            // data arrives.
            val currentPage = it.currentPage
            if (currentPage != null) {
                val totalPages = it.totalPages
                // For example, page 2 of 5 asks for more, while page 5 of 5 does not.
                if (totalPages != null && currentPage < totalPages) {
                    viewModel.fetchDoubts(null)
                }
            }
        }
    })
}
