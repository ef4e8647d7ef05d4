/*
 * Renders a test's details screen from TestDetailsViewModel LiveData and sends the user's actions
 * back through callbacks and view-model calls. TestDetails observes the test, the selected subject
 * and its syllabus details, the error and refresh flags, and a retry triple. From these it derives
 * one redirection type, which both labels the bottom action button and is passed to
 * nextRedirection. Tapping a subject asks the view model for syllabus details, and their arrival
 * opens a modal bottom sheet; hiding the sheet clears both syllabus values on the view model. For
 * a past, not-started test-platform test, WarningText is shown inline and a confirmation dialog
 * appears before redirecting.
 */
package com.beltavik.myaakashapp.testDetails.compose

import events.AnalyticsEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.theme.Txt_20_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.datalib.models.testSection.TestModeLocal
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.beltavik.datalib.models.testSection.TestUserState
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.common.composeComponent.HeaderBackTitle
import com.beltavik.myaakashapp.testDetails.compose.component.OfflineTestCard
import com.beltavik.myaakashapp.testDetails.compose.component.OnlineTestCard
import com.beltavik.myaakashapp.testDetails.compose.component.SubjectDetailsBottomSheet
import com.beltavik.myaakashapp.testDetails.compose.component.TestContentCard
import com.beltavik.myaakashapp.testDetails.compose.component.TestDetailsCard
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialog
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialogButtonType
import com.beltavik.myaakashapp.testDetails.compose.component.TestStatus
import com.beltavik.myaakashapp.testDetails.viewModel.TestDetailsViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch
import app.resources4.AnalyticsTracker.trackEvent
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * Builds the whole screen from observed view-model state, so the view model drives it by posting
 * LiveData values. refresh gets true for pull-to-refresh and false for the error view's try-again.
 * nextRedirection gets the current testDetails and either LIVE or PASSED. backPress is wired to
 * the header's back icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestDetails(
    vm: TestDetailsViewModel,
    refresh: (isPullToRefresh: Boolean) -> Unit,
    nextRedirection: (testLocalData: TestLocalData?, testType: TestTypeLocal) -> Unit,
    backPress: () -> Unit
) {
    // testDetails has no initial value, so it stays null until the view model posts one; while it
    // is null, nothing is drawn below the header.
    val testDetails by vm.testDetails.observeAsState()
    val selectedSyllabus by vm.selectedSyllabus.observeAsState()
    val testSyllabusDetails by vm.testSyllabusDetails.observeAsState()
    // isError and isRefreshing start at false and errorMessage at null, so the first frame shows
    // neither the error view nor a refresh spinner.
    val isError by vm.isError.observeAsState(initial = false)
    val errorMessage by vm.errorMessage.observeAsState(initial = null)
    val isRefreshing by vm.isSwipeRefresh.observeAsState(false)

    // Redirection type for the action button; null hides it
    val showDialog = when {
        // Branch order matters: the TEST_PLATFORM branches are checked before the mode, URL and
        // resultPublished checks. Example: a PASSED test on TEST_PLATFORM gives PASSED even when
        // resultPublished is false, while a PASSED test on another medium needs resultPublished ==
        // true. A null testDetails fails every branch and yields null.
        testDetails?.status == TestTypeLocal.PASSED && testDetails?.testMedium == TestMedium.TEST_PLATFORM -> {
            TestTypeLocal.PASSED
        }

        testDetails?.status == TestTypeLocal.LIVE && testDetails?.testMedium == TestMedium.TEST_PLATFORM -> {
            TestTypeLocal.LIVE
        }

        (testDetails?.mode == TestModeLocal.ONLINE || testDetails?.mode == TestModeLocal.BOTH) &&
                testDetails?.status == TestTypeLocal.LIVE && !testDetails?.testUrl.isNullOrEmpty() -> {
            // This branch is reached for a LIVE test only when its medium is not TEST_PLATFORM. It
            // also needs mode ONLINE or BOTH and a testUrl that is neither null nor empty, so an
            // OFFLINE live test gets no button.
            TestTypeLocal.LIVE
        }

        // TEST_PLATFORM tests are already caught above, so this branch only covers other mediums
        // whose result is marked published.
        testDetails?.status == TestTypeLocal.PASSED && testDetails?.resultPublished == true -> {
            TestTypeLocal.PASSED
        }

        else -> null
    }

    // skipHalfExpanded lets show() go from Hidden straight to fully expanded. The same state
    // object is watched by the snapshotFlow effect and handed to ModalBottomSheetLayout.
    val showBottomSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The warning flag is remembered UI state rather than view-model state, so it is lost when
    // this composable leaves composition. Only the action button sets it to true.
    var showDialogWarning by remember { mutableStateOf(false) }
    if (showDialogWarning) {
        TestDialog(
            title = stringResource(id = R.string.test_date_has_passed),
            subtitle = stringResource(id = R.string.your_rank_not_calculated),
            iconRes = R.drawable.ic_test_warning,
            buttonText = stringResource(id = R.string.continue_str),
            buttonType = TestDialogButtonType.OUTLINE,
            onDismissRequest = { showDialogWarning = false },
            onConfirmation = {
                showDialogWarning = false
                showDialog?.let {
                    // Confirming clears the flag first so the dialog closes. showDialog here is
                    // the value from the latest composition; if it has become null, the dialog
                    // just closes and nothing is redirected.
                    nextRedirection(testDetails, it)
                }
            }
        )
    }

    /* ----------------- RETRY DIALOG ----------------- */
    val confirmState by vm.testStateLiveData.observeAsState()
    // confirmState is a triple: the first value shows this dialog, the second picks the test URL
    // or the result URL request, and the third is the test to replay.
    if (confirmState?.first == true) {
        // Shown whenever the first element of confirmState is true. It has no close icon, so the
        // user leaves it through try-again or onDismissRequest, and both of these call
        // clearLoadingState.
        TestDialog(
            title = stringResource(id = R.string.something_went_wrong),
            subtitle = stringResource(id = R.string.please_try_again),
            iconRes = R.drawable.some_thing_wrong,
            showGif = true,
            buttonText = stringResource(id = R.string.try_again),
            buttonType = TestDialogButtonType.FILLED,
            showCloseIcon = false,
            onDismissRequest = { vm.clearLoadingState() },
            onConfirmation = {
                vm.clearLoadingState()
                val payload = confirmState?.third
                if (payload != null) {
                    // Only the confirm button replays the action, and a null payload replays
                    // nothing. Dismissing only resets the state.
                    if (confirmState?.second == true) vm.getTestURL(payload) else vm.getResultURL(payload)
                }

            }
        )
    }
    // Keyed on the sheet state object, so this effect starts once and keeps collecting for as long
    // as the screen is composed. snapshotFlow emits only when the boolean changes. Its first
    // emission is false because the sheet starts Hidden, so entering the screen also clears any
    // syllabus selection left on the view model. Whichever way the sheet is later hidden, both
    // values are cleared here.
    LaunchedEffect(showBottomSheet) {
        snapshotFlow { showBottomSheet.currentValue != ModalBottomSheetValue.Hidden }
            .collect { isOpen ->
                if (!isOpen) {
                    vm.mutableSelectedSyllabus.value = null
                    vm.mutableTestSyllabusDetails.value = null
                }
            }
    }
    // Reruns whenever the syllabus details value changes, and opens the sheet only when the table
    // of contents has at least one entry; a null or empty response leaves the sheet closed.
    // Closing resets the value to null, so tapping the same subject again changes null back to the
    // details and reopens the sheet. show() runs in the remembered scope, so restarting this
    // effect does not cancel an ongoing show animation.
    LaunchedEffect(testSyllabusDetails) {
        if (testSyllabusDetails?.tableOfContent?.isNotEmpty() == true) {
            coroutineScope.launch {
                showBottomSheet.show()
            }
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            SubjectDetailsBottomSheet(
                syllabus = selectedSyllabus,
                syllabusDetails = testSyllabusDetails?.tableOfContent?.filterNotNull() ?: emptyList(),
                onCloseClick = {
                    vm.mutableSelectedSyllabus.value = null
                    vm.mutableTestSyllabusDetails.value = null
                    coroutineScope.launch {
                        showBottomSheet.hide()
                    }
                }
            )
        },
        sheetState = showBottomSheet,
        sheetElevation = Dimensions.DP_0,
        sheetBackgroundColor = colorResource(id = android.R.color.transparent),
    ) {
        // The header sits above either the error view or the refreshable content, and this gray
        // background shows around the white cards.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_F7F8FA))) {
            HeaderBackTitle(stringResource(id = R.string.test_details), onBackClick = backPress)
            // The error view needs both a true isError and a non-null message. If isError is true
            // but the message is null, control falls through to the normal content, which still
            // shows if testDetails is non-null.
            if (isError && errorMessage != null) {
                // Try again passes false to refresh, while the pull gesture below passes true, so
                // the caller can tell the two apart.
                ErrorViewCompose(
                    title = stringResource(id = R.string.error),
                    description = errorMessage!!,
                    type = ErrorViewType.SERVER_ERROR,
                    tryAgainClick = { refresh.invoke(false) },
                )
            } else {
                // Until the first testDetails value arrives, the area below the header stays
                // empty, with no loading indicator.
                if (testDetails != null) {
                    // The refresh state is built from vm.isSwipeRefresh, so the spinner stays
                    // until the view model sets that flag back to false.
                    val state = rememberSwipeRefreshState(isRefreshing)
                    // weight(1f) makes the refresh container take all the height left under the
                    // header.
                    SwipeRefresh(
                        state = state,
                        onRefresh = { refresh.invoke(true) },
                        modifier = Modifier.weight(1f),
                        content = {
                            Column(modifier = Modifier.fillMaxSize()) {
                                // Only this inner column scrolls. Its weight(1f) gives it the
                                // remaining height, so the action button after it stays pinned at
                                // the bottom instead of scrolling away.
                                Column(
                                    modifier = Modifier
                                        .padding(
                                            start = Dimensions.DP_20,
                                            end = Dimensions.DP_20,
                                            bottom = Dimensions.DP_20
                                        )
                                        .weight(1f)
                                        .verticalScroll(rememberScrollState())
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .padding(top = Dimensions.DP_20)
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // SpaceBetween pushes the type text and the status chip to
                                        // opposite edges; a null type shows as empty text.
                                        Text(
                                            text = testDetails?.type ?: "",
                                            color = colorResource(id = R.color.color_262626),
                                            style = Txt_20_Bold
                                        )
                                        TestStatus(testDetails?.status)
                                    }
                                    Spacer(modifier = Modifier.height(Dimensions.DP_16))

                                    // Mode BOTH passes this check and the offline check below, so
                                    // both cards are shown, online first.
                                    if (testDetails?.mode == TestModeLocal.ONLINE ||
                                        testDetails?.mode == TestModeLocal.BOTH
                                    ) {
                                        var testDuration: String? = null
                                        // Minutes become hours and minutes: 45 gives "45 min", 60
                                        // gives "1 hrs", 120 gives "2 hrs", and 135 gives "2 hrs
                                        // 15 min". A null duration leaves testDuration null, and
                                        // the card shows "-".
                                        testDetails?.testDuration?.let { minutes ->
                                            testDuration = if (minutes < 60) {
                                                "$minutes min"
                                            } else {
                                                val remaining = minutes % 60
                                                if (remaining == 0) {
                                                    "${minutes / 60} hrs"
                                                } else {
                                                    "${minutes / 60} hrs $remaining min"
                                                }
                                            }
                                        }
                                        OnlineTestCard(testDetails?.onlineTestDate ?: "-", testDuration ?: "-")
                                        Spacer(modifier = Modifier.height(Dimensions.DP_16))
                                    }

                                    if (testDetails?.mode == TestModeLocal.OFFLINE ||
                                        testDetails?.mode == TestModeLocal.BOTH
                                    ) {
                                        // When is40_80Persona() returns true, a generic
                                        // nearest-branch text replaces the room. A null
                                        // loginUserData falls back to the room, and a null room
                                        // shows as empty text.
                                        val testCentre = if (vm.loginUserData?.is40_80Persona() == true) {
                                            stringResource(id = R.string.at_your_nearest_branch)
                                        } else {
                                            testDetails?.room
                                        }
                                        OfflineTestCard(
                                            testDetails?.offlineStartDate ?: "",
                                            "${testDetails?.offlineStartTime} - ${testDetails?.offlineEndTime}",
                                            testCentre ?: ""
                                        )
                                        Spacer(modifier = Modifier.height(Dimensions.DP_16))
                                    }

                                    Row(modifier = Modifier.fillMaxWidth()) {
                                        // isNullOrBlank treats a whitespace-only date as missing,
                                        // so it shows "-" just like null.
                                        val resultDate = if (testDetails?.resultDateTime.isNullOrBlank()) {
                                            "-"
                                        } else {
                                            testDetails?.resultDateTime
                                        }
                                        // The two cards share the row equally through weight(1f),
                                        // with a 20 dp gap between them.
                                        TestDetailsCard(
                                            stringResource(id = R.string.result_date),
                                            resultDate,
                                            Modifier.weight(1f)
                                        )
                                        Spacer(modifier = Modifier.width(Dimensions.DP_20))
                                        TestDetailsCard(
                                            stringResource(id = R.string.format),
                                            testDetails?.format ?: "",
                                            Modifier.weight(1f)
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(Dimensions.DP_16))

                                    Row(modifier = Modifier.fillMaxWidth()) {
                                        // A null question count shows "-", whereas a null format
                                        // in the row above shows empty text.
                                        TestDetailsCard(
                                            stringResource(id = R.string.no_of_que),
                                            testDetails?.questionCount?.toString() ?: "-",
                                            Modifier.weight(1f)
                                        )
                                        Spacer(modifier = Modifier.width(Dimensions.DP_20))
                                        // Max marks get at most two decimals, rounded up, using
                                        // the default locale's decimal separator. For example,
                                        // 100.0 gives "100", 72.5 gives "72.5" and 99.501 gives
                                        // "99.51". A null maxScore leaves maxMarks null, which
                                        // shows "-".
                                        val decimalFormat = DecimalFormat("#.##")
                                        decimalFormat.roundingMode = RoundingMode.CEILING
                                        var maxMarks: String? = null
                                        testDetails?.maxScore?.let {
                                            maxMarks = decimalFormat.format(it.toDouble())
                                        }
                                        TestDetailsCard(
                                            stringResource(id = R.string.max_marks),
                                            maxMarks ?: "-",
                                            Modifier.weight(1f)
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(Dimensions.DP_16))

                                    // The content section appears when a syllabus exists or when
                                    // the test is a mock or diagnostic test; otherwise it is
                                    // omitted entirely.
                                    if (!testDetails?.syllabus.isNullOrEmpty() ||
                                        testDetails?.isMockTest() == true ||
                                        testDetails?.isDiagnosticTest() == true
                                    ) {
                                        Surface(
                                            shape = RoundedCornerShape(Dimensions.DP_8),
                                            color = colorResource(id = R.color.white)
                                        ) {
                                            Column(
                                                modifier = Modifier
                                                    .padding(top = Dimensions.DP_16, bottom = Dimensions.DP_8)
                                                    .fillMaxWidth()
                                            ) {
                                                Text(
                                                    text = stringResource(id = R.string.test_content),
                                                    modifier = Modifier.padding(start = Dimensions.DP_12),
                                                    color = colorResource(id = R.color.color_545454),
                                                    lineHeight = Dimensions.SP_14,
                                                    style = Txt_12_Medium
                                                )
                                                // A mock or diagnostic test with no syllabus gets a
                                                // single full-syllabus card whose click does
                                                // nothing. A non-empty syllabus is listed subject by
                                                // subject, even for mock tests.
                                                if (testDetails?.syllabus.isNullOrEmpty() &&
                                                    (testDetails?.isMockTest() == true ||
                                                            testDetails?.isDiagnosticTest() == true)
                                                ) {
                                                    TestContentCard(
                                                        stringResource(id = R.string.full_syllabus_test),
                                                        false,
                                                        false
                                                    ) {}
                                                } else {
                                                    val syllabusList = testDetails?.syllabus
                                                    if (!syllabusList.isNullOrEmpty()) {
                                                        // Null entries produce no card, so the cards follow
                                                        // syllabus order with those entries left out.
                                                        for (index in syllabusList.indices) {
                                                            syllabusList[index]?.let { syllabus ->
                                                                TestContentCard(
                                                                    syllabus.subject,
                                                                    syllabus.allChapters
                                                                ) {
                                                                    // The tap only requests details. The sheet opens
                                                                    // later through the testSyllabusDetails effect, once
                                                                    // a non-empty table of contents arrives.
                                                                    vm.getTestSyllabusDetails(syllabus)
                                                                    // The analytics event reads vm.testDetails.value
                                                                    // directly rather than the observed state, and no
                                                                    // event is sent when it is null. Locale.ROOT keeps
                                                                    // the lowercased status the same whatever the device
                                                                    // language.
                                                                    vm.testDetails.value?.let { data ->
                                                                        val properties = mutableMapOf<String, Any>()
                                                                        properties["type"] =
                                                                            data.status.name.lowercase(Locale.ROOT)
                                                                        val event =
                                                                            AnalyticsEvent.Builder("tap_testdetail_subject")
                                                                        event.params = properties
                                                                        trackEvent(event)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // This is the same as showDialog being non-null, since the when
                                // above yields only LIVE, PASSED or null.
                                if (showDialog == TestTypeLocal.LIVE || showDialog == TestTypeLocal.PASSED) {
                                    // The label depends on redirection type, medium and user
                                    // progress. On the test platform, NOT_STARTED reads start_test
                                    // when LIVE and take_test when PASSED, and COMPLETED reads
                                    // analysis for both. Off the platform, LIVE reads start_test
                                    // and PASSED reads view_result. A null user state on the test
                                    // platform gives an empty label, but the button is still
                                    // shown.
                                    val buttonText = when (showDialog) {
                                        TestTypeLocal.LIVE -> {
                                            if (testDetails?.testMedium == TestMedium.TEST_PLATFORM) {
                                                when (testDetails?.userTestState) {
                                                    TestUserState.IN_PROGRESS -> stringResource(id = R.string.resume_test)
                                                    TestUserState.NOT_STARTED -> stringResource(id = R.string.start_test)
                                                    TestUserState.COMPLETED -> stringResource(id = R.string.analysis)
                                                    else -> String()
                                                }
                                            } else {
                                                stringResource(id = R.string.start_test)
                                            }
                                        }

                                        TestTypeLocal.PASSED -> {
                                            if (testDetails?.testMedium == TestMedium.TEST_PLATFORM) {
                                                when (testDetails?.userTestState) {
                                                    TestUserState.IN_PROGRESS -> stringResource(id = R.string.resume_test)
                                                    TestUserState.NOT_STARTED -> stringResource(id = R.string.take_test)
                                                    TestUserState.COMPLETED -> stringResource(id = R.string.analysis)
                                                    else -> String()
                                                }
                                            } else {
                                                stringResource(id = R.string.view_result)
                                            }
                                        }

                                        else -> String()
                                    }
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(colorResource(id = R.color.white))
                                    ) {
                                        // The same three-part condition guards the click below, so
                                        // the inline warning and the confirmation dialog always go
                                        // together.
                                        if (showDialog == TestTypeLocal.PASSED &&
                                            testDetails?.userTestState == TestUserState.NOT_STARTED &&
                                            testDetails?.testMedium == TestMedium.TEST_PLATFORM
                                        ) {
                                            WarningText()
                                        }
                                        ButtonMaxWidth(
                                            buttonText,
                                            Txt_14_Bold,
                                            onClick = {
                                                if (showDialog == TestTypeLocal.PASSED &&
                                                    testDetails?.userTestState == TestUserState.NOT_STARTED &&
                                                    testDetails?.testMedium == TestMedium.TEST_PLATFORM
                                                ) {
                                                    // The redirect waits for the dialog's confirm
                                                    // button, which calls nextRedirection.
                                                    showDialogWarning = true
                                                } else {
                                                    // showDialog cannot be null here, because the button
                                                    // exists only inside the LIVE/PASSED check.
                                                    nextRedirection(testDetails, showDialog)
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shows the same two strings as the warning dialog, joined by a space, next to a 16 dp icon. The
 * icon has no content description, so accessibility services announce only the text.
 */
@Composable
fun WarningText() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimensions.DP_24, top = Dimensions.DP_12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(Dimensions.DP_16)
        )
        // The explicit fontSize of 10 sp takes precedence over the size carried by Txt_12_Medium,
        // while the style's other attributes still apply.
        Text(
            text = stringResource(id = R.string.test_date_has_passed) + " " + stringResource(id = R.string.your_rank_not_calculated),
            style = Txt_12_Medium,
            modifier = Modifier.padding(horizontal = Dimensions.DP_6),
            color = colorResource(id = R.color.color_warning),
            fontSize = Dimensions.SP_10
        )
    }
}
