/*
 * Renders the detail screen of one service-request ticket from LiveData on
 * ServiceRequestViewModel, observed as Compose state. On entry it asks the view model to load the
 * ticket, and each new non-null ticket value logs a tap event named by whether the login is a
 * parent. If the load failed and an error message exists, an error view with retry replaces the
 * content. Otherwise a LazyColumn shows category, subcategory and grouped comments, then prompts
 * chosen by the view model's flags. Prompt clicks call back into the view model or set its flags
 * directly, and the observed flags decide which prompts appear on the next recomposition.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategory
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.HeaderBackTitle
import com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component.CategorySelected
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component.ChatDateHeader
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component.FeedbackSubmitted
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component.InputRequired
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component.TicketComments as ShowTicketComments
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component.TicketFeedback
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component.TicketResolvedQuestion
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import network.isNetworkAvailable

/**
 * Only the first load uses isRefresh; retry and the jump to a merged ticket always pass false.
 * selectClickFile is called from the reply input's add button, and viewImage only ever receives
 * non-null URLs.
 */
@Composable
fun TicketDetails(
    ticketId: String,
    isRefresh: Boolean,
    viewModel: ServiceRequestViewModel,
    selectClickFile: () -> Unit,
    viewImage: (String) -> Unit,
    onBackPress: () -> Unit
) {

    // This state has no initial value, so it stays null until the view model posts a ticket, and
    // no list is drawn while it is null.
    val ticketDetails by viewModel.ticketDetails.observeAsState()
    // Questions and answers start as empty lists, so the feedback form can compose before the view
    // model has posted them.
    val questions by viewModel.feedbackQuestions.observeAsState(listOf())
    val answers by viewModel.feedbackAnswers.observeAsState(listOf())
    // All prompt flags default to false, so no prompt shows before the view model sets one.
    val giveFeedbackPopUp by viewModel.showFeedbackPrompt.observeAsState(false)
    val reOpenOption by viewModel.showReopenPrompt.observeAsState(false)
    val showFeedBackForm by viewModel.showFeedbackQuestions.observeAsState(false)
    val showThankYouPopup by viewModel.isFeedbackSubmitted.observeAsState(false)
    val showReplyOption by viewModel.showReplyInput.observeAsState(false)
    val error by viewModel.errorMessage.observeAsState(null)
    // The error view needs both this flag true and a non-null error message; if only one of them
    // is set, the ticket content path is taken instead.
    val showError by viewModel.ticketDetailsFailed.observeAsState(false)
    val loginUserLocalData by viewModel.userDetails.observeAsState(null)

    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()

    // Keyed on Unit, so the load runs once each time this screen enters composition and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getTicketDetails(ticketId, isRefresh)
    }

    // Keyed on the ticket value, so the event is logged again whenever a different ticket value is
    // posted, for example after a retry or a move to a merged ticket. isParent is read once
    // through .value and is not observed.
    LaunchedEffect(ticketDetails) {
        if (ticketDetails != null) {
            if (viewModel.isParent.value == true)
                viewModel.trackEvent("parent_tap_servicerequest_serviceticket")
            else
                viewModel.trackEvent("tap_servicerequest_serviceticket")
        }
    }

    // The system back press does not call clearTicketState, unlike the header back arrow. The
    // feedback and reopen flags therefore survive a system back.
    BackHandler(enabled = true) {
        onBackPress()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
    ) {
        // The header arrow clears the ticket state before leaving, so the feedback and reopen
        // flags start fresh on the next ticket.
        HeaderBackTitle(
            text = stringResource(R.string.service_request),
            onBackClick = {
                viewModel.clearTicketState()
                onBackPress()
            }
        )

        if (showError == true && error != null) {
            val context = LocalContext.current
            // The error type is decided from connectivity at composition time: no network gives
            // NETWORK_ERROR, otherwise the failure is treated as SERVER_ERROR.
            val type = if (isNetworkAvailable(context))
                ErrorViewType.SERVER_ERROR
            else
                ErrorViewType.NETWORK_ERROR

            val message = when (type) {
                ErrorViewType.SERVER_ERROR -> stringResource(id = R.string.server_error)
                ErrorViewType.NETWORK_ERROR -> stringResource(id = R.string.network_error)
            }
            ErrorViewCompose(
                stringResource(id = R.string.error),
                message,
                type,
                tryAgainClick = {
                    viewModel.getTicketDetails(ticketId, false)
                }
            )
        } else {
            // Inside this block `it` is the ticket, except within the category, subcategory and
            // date lets, where it is shadowed by that string.
            ticketDetails?.let {
                // Scroll to the end of the conversation when a new ticket value arrives. For
                // example, a totalListSize of 12 scrolls to item index 12 with a zero offset.
                LaunchedEffect(it) {
                    it.size?.let { totalListSize ->
                        listState.animateScrollToItem(totalListSize, 0)
                    }
                }
                // weight(1f) lets the list take the height left under the header in the Column.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .pointerInput(Unit) {
                            // Tapping the list dismisses the keyboard
                            detectTapGestures(onTap = { focusManager.clearFocus() })
                        },
                    state = listState
                ) {
                    // The category string is wrapped in a ServiceRequestCategory with every other
                    // field null only to reuse the chip, which is shown as not removable. The 16dp
                    // top spacer belongs to this item, so it is absent when the category is null.
                    it.category?.let {
                        item {
                            Spacer(modifier = Modifier.height(Dimensions.DP_16))
                            CategorySelected(
                                title = stringResource(id = R.string.selectedCategory),
                                data = ServiceRequestCategory(null, it, null, null),
                                isRemovable = false,
                                onRemoveClick = {

                                }
                            )
                        }
                    }

                    // The 20dp gap below the chips belongs to the subcategory item and disappears
                    // when the subcategory is null.
                    it.subcategory?.let {
                        item {
                            CategorySelected(
                                title = stringResource(id = R.string.selectedSubCategory),
                                data = ServiceRequestCategory(null, it, null, null),
                                isRemovable = false,
                                onRemoveClick = {

                                }
                            )
                            Spacer(modifier = Modifier.height(Dimensions.DP_20))
                        }
                    }

                    // Each group adds an optional date header followed by one item per comment.
                    it.groupComments.let { groupOfCommentsList ->
                        groupOfCommentsList.forEachIndexed { index, groupOfComments ->
                            groupOfComments.date?.let {
                                // The first group never gets a header. With three dated groups,
                                // headers appear only above the second and third.
                                if (index != 0) {
                                    item {
                                        ChatDateHeader(date = it)
                                    }
                                }
                            }

                            // Here `it` is the ticket again, so the ticketId and mergedTicket
                            // passed to every comment come from the ticket itself.
                            groupOfComments.comments?.let { list ->
                                items(list) { comment ->
                                    ShowTicketComments(
                                        user = loginUserLocalData,
                                        comment = comment,
                                        commentText = it.ticketId,
                                        mergedTicket = it.mergedTicket,
                                        moveToMergedTicket = { ticketId ->
                                            viewModel.getTicketDetails(ticketId, false)
                                        },
                                        viewImage = { url -> url?.let(viewImage) }
                                    )
                                }
                            }
                        }

                        // The closing 16dp spacer is added after the comments unless the ticket
                        // status is MERGED.
                        if (ticketDetails?.status != ServiceRequestTickets.MERGED) {
                            item {
                                Spacer(modifier = Modifier.height(Dimensions.DP_16))
                            }
                        }
                    }

                    if (giveFeedbackPopUp) {
                        item {
                            // Yes goes on to the feedback questions, no to the reopen prompt.
                            // Both events are logged only for a parent login.
                            TicketResolvedQuestion(
                                title = stringResource(id = R.string.happy_with_resolution),
                                description = stringResource(id = R.string.feedback_help_us),
                                yesClick = {
                                    viewModel.updateReopenState(false, ticketDetails)
                                    if (viewModel.isParent.value == true)
                                        viewModel.trackEvent("parent_tap_servicerequest_yeshappy")
                                },
                                noClick = {
                                    viewModel.updateReopenState(true, ticketDetails)
                                    if (viewModel.isParent.value == true)
                                        viewModel.trackEvent("parent_tap_servicerequest_nothappy")
                                }
                            )
                        }
                    }

                    // The form needs both this flag and a non-null ticket id. Null questions are
                    // dropped, while the answers are passed through unchanged.
                    if (showFeedBackForm) {
                        ticketDetails?.id?.let { id ->
                            item {
                                TicketFeedback(
                                    id = id,
                                    listOfQuestion = questions.orEmpty().filterNotNull(),
                                    questionListRating = answers.orEmpty(),
                                    submitFeedback = { request ->
                                        viewModel.submitTicketFeedback(request)
                                    }
                                )
                            }
                        }
                    }

                    // Closing the thank-you card clears the ticket state and leaves the screen,
                    // the same as the header arrow.
                    if (showThankYouPopup) {
                        item {
                            FeedbackSubmitted(
                                closeScreen = {
                                    viewModel.clearTicketState()
                                    onBackPress()
                                }
                            )
                        }
                    }

                    // The reopen question needs three things: a non-null reopenValidTill, which is
                    // also formatted into the description; the reopen flag; and reOpenable equal
                    // to true, so a null reOpenable hides it. Yes sets the flags directly, hiding
                    // this prompt and showing the reply input. No goes through
                    // updateReopenState(false, ...).
                    ticketDetails?.reopenValidTill?.let { reOpenValidTill ->
                        if (reOpenOption && ticketDetails?.reOpenable == true) {
                            item {
                                TicketResolvedQuestion(
                                    title = stringResource(id = R.string.would_you_like_reopen),
                                    description = stringResource(R.string.you_can_reopen_ticket, reOpenValidTill),
                                    yesClick = {
                                        viewModel.showReopenPrompt.value = false
                                        viewModel.showReplyInput.value = true
                                    },
                                    noClick = {
                                        viewModel.updateReopenState(false, ticketDetails)
                                    }
                                )
                            }
                        }
                    }

                    // For a RESOLVED ticket the reply input appears only when showReplyInput is
                    // true, which the yes answer on the reopen question sets.
                    if (ticketDetails?.status == ServiceRequestTickets.RESOLVED &&
                        showReplyOption
                    ) {
                        item {
                            InputRequired(
                                viewModel,
                                false,
                                ticketDetails?.status,
                                onAddClick = {
                                    selectClickFile()
                                }
                            )
                        }
                    }

                    // For INPUT_REQUIRED no flag is needed; the input shows while commentSubmitted
                    // holds false, and a null value hides it. commentSubmitted is read through
                    // .value rather than observed, so a change to it alone does not recompose this
                    // item.
                    if (ticketDetails?.status == ServiceRequestTickets.INPUT_REQUIRED &&
                        viewModel.commentSubmitted.value == false
                    ) {
                        item {
                            // Both reply inputs get the view model, false and the current status,
                            // and both forward the add click to selectClickFile.
                            InputRequired(
                                viewModel,
                                false,
                                ticketDetails?.status,
                                onAddClick = {
                                    selectClickFile()
                                }
                            )
                        }
                    }

                }
            }
        }
    }
}
