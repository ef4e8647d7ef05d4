/*
 * Builds the dashboard home screen from DashboardViewModel LiveData, each observed as Compose
 * state, and hands every navigation action back to the caller through lambdas. The screen is a
 * modal bottom sheet wrapped around a header and a swipe-refreshable HomeContent list, with an
 * error dialog, a diagnostic-test dialog, a notification reminder, a persona tooltip and a
 * persona-change loader layered on top. The sheet is driven by two shared pieces of state,
 * sheetState and bottomSheetType. showBottomSheet sets the type before the sheet animates in, and
 * hideBottomSheet resets it to NONE only after the sheet is hidden. An effect keyed on the sheet's
 * target value hides or restores the activity's bottom navigation, and the two sheet helpers shift
 * the navigation host's bottom margin.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import events.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.fragment.app.FragmentContainerView
import com.beltavik.commonutils.theme.COLOR_D29822
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.PersonaChangeLoader
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.HomeHeader
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.NPSBottomSheetContent
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.NotificationReminder
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.personaChange.PersonaChangeBottomSheet
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialog
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialogButtonType
import com.beltavik.myaakashapp.utils.CustomDialog
import com.beltavik.myaakashapp.utils.showNpsSuccessDialog
import com.vallenix.challenger_library.utils.CynorenEntryPoint
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.drarorex.core.extensions.empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.datepicker.AnalyticsSource as NpsSurveySource
import app.resources4.AnalyticsTracker.trackEvent

/**
 * bnv and bnvHost are nullable, and every use of them goes through a safe call, so with null the
 * visibility and margin changes are skipped while the sheet still works.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun Home(
    viewModel: DashboardViewModel,
    bnv: BottomNavigationView?,
    bnvHost: FragmentContainerView?,
    joinClass: (Boolean, DayClassEventModel) -> Unit,
    openClassDetails: (String, DayClassEventModel) -> Unit,
    onClick: (String) -> Unit,
    shareApp: () -> Unit,
    openProfile: () -> Unit,
    onSwipeRefresh: (swiperefresh: Boolean) -> Unit,
    onDocClick: () -> Unit,
    onSwitchProfileClick: () -> Unit,
    onChallengerClick: (packageId: String) -> Unit,
    onHeaderRatingClick: () -> Unit,
    openServiceRequest: () -> Unit,
    launchImageViewActivity: () -> Unit,
    openScheduleClasses: () -> Unit,
    openTestDetails: (data: TestLocalData, testRedirection: TestRedirection) -> Unit,
    openTestsActivity: () -> Unit,
    openCynoren: (entryPoint: CynorenEntryPoint) -> Unit,
    openVideoPlayer: (data: ResumeLearningAsset) -> Unit,
    onNotificationIconClick: () -> Unit,
    onOpenNotificationSettings: () -> Unit,
    onOpenAdRecordedLectures: () -> Unit,
    openAudioPlayer: (data: ResumeLearningAsset) -> Unit,
    openEbook: (data: ResumeLearningAsset) -> Unit,
    onSchoolPlusClick: (isFrom: Int) -> Unit,
    onViewScoreCard: (id: TestScoreCardType) -> Unit,
    openViewMyResources: () -> Unit,
    openQrCodeScanner: () -> Unit
) {
    // The observers seeded with null stay null until the LiveData first emits, so the content
    // below has to cope with missing classes, survey info and user data.
    val todayClasses by viewModel.todayClasses.observeAsState(null)
    val scheduledClasses by viewModel.scheduledClasses.observeAsState(null)
    val npsSurveyInfo by viewModel.npsSurveyInfo.observeAsState(null)
    val banners by viewModel.banners.observeAsState(emptyList())
    // The State object is kept here rather than delegated, because it is read through
    // unwrapLoginUser and .value in several places further down.
    val loginUserState = viewModel.loginUserData.observeAsState(null)

    // Local pull-to-refresh flag: it is set to true in onRefresh and reset by the LaunchedEffect
    // below, and it alone decides whether the refresh indicator is shown.
    val swipeRefresh = remember {
        mutableStateOf(false)
    }

    val swipeRefreshState = rememberSwipeRefreshState(swipeRefresh.value)

    val isLoading by viewModel.isLoading.observeAsState()
    val isFcmRegistered by viewModel.isFcmRegistered.observeAsState()
    val showChallenger by viewModel.showChallenger.observeAsState()
    val showQrCodeScanner by viewModel.showQrCodeScanner.observeAsState()
    val showTests by viewModel.showTests.observeAsState()
    val showNpsSurvey by viewModel.showNpsSurvey.observeAsState()
    val isFirstNpsLaunch by viewModel.isFirstNpsLaunch.observeAsState()
    val resumeLearningAssets by viewModel.resumeLearningAssets.observeAsState()
    val cynorenSubjectList by viewModel.cynorenSubjectList.observeAsState()
    val featureConfig by viewModel.featureConfig.observeAsState()
    val dailyPunchData by viewModel.dailyPunchData.observeAsState()
    val showNotificationReminder by viewModel.showNotificationReminder.observeAsState(false)
    val context = LocalContext.current
    val liveTestListState = viewModel.liveTestList.observeAsState(null)
    val showSchoolPlus by viewModel.showSchoolPlus.observeAsState()

    // Takes the first package whose examType equals "School Plus". A null package or a null
    // examType gives a null receiver, and Kotlin's nullable String.equals then returns false
    // against a non-null string. The result is null when nothing matches.
    val cynorenData = viewModel.cynorenPackages.observeAsState(emptyList()).value?.find {
        it?.examType.equals("School Plus")
    }

    val testErrorState = viewModel.testErrorState.observeAsState()
    val showDialog = remember { mutableStateOf(false) }
    val showPersonaTooltip by viewModel.showPersonaTooltip.observeAsState()
    val isPersonaChanging by viewModel.isPersonaChanging.observeAsState()

    // testErrorState holds a triple of (show error, resume instead of start, test). Retry clears
    // the error first, then resumes or starts the test. If the test is null, retry only clears the
    // error.
    if (testErrorState.value?.first == true) {
        TestDialog(
            title = stringResource(R.string.something_went_wrong),
            subtitle = stringResource(R.string.please_try_again),
            iconRes = R.drawable.some_thing_wrong,
            showGif = true,
            buttonText = stringResource(R.string.try_again),
            buttonType = TestDialogButtonType.FILLED,
            showCloseIcon = false,
            onDismissRequest = {
                viewModel.clearTestError()
            },
            onConfirmation = {
                viewModel.clearTestError()
                testErrorState.value?.third?.let { test ->
                    if (testErrorState.value?.second == true) {
                        viewModel.resumeTest(test)
                    } else {
                        viewModel.startTest(test)
                    }
                }
            }
        )
    }

    // The same MutableState is passed to HomeContent as showDiagnosticDialog, so the list can open
    // this dialog. Dismissing it sets the flag back to false, and the dialog has no confirm
    // action.
    if (showDialog.value) {
        CustomDialog(
            title = stringResource(id = R.string.complete_all_diagnostic_tests),
            titleStyle = txt_16_Semi_Bold.copy(color = COLOR_D29822),
            description = stringResource(id = R.string.all_diagnostic_tests_to_complete_enable_mock),
            iconRes = R.drawable.ic_test_warning,
            confirmText = null,
            onDismissRequest = { showDialog.value = false },
            onConfirm = { },
        )
    }

    // Hides the refresh indicator one second after a pull-to-refresh
    LaunchedEffect(key1 = swipeRefresh.value, block = {
        if (swipeRefresh.value) {
            // The effect is keyed on the flag. A pull sets it true, this waits 1000 ms and clears
            // it, and clearing it restarts the effect, which then does nothing because the flag is
            // false.
            delay(1000)
            swipeRefresh.value = false
        }
    })
    // Chooses which content the sheet composes. NONE renders only a 1 dp box, so the hidden sheet
    // still has content to measure.
    val bottomSheetType = remember {
        mutableStateOf(HomeBottomSheetType.NONE)
    }
    // With skipHalfExpanded set and HalfExpanded rejected in confirmValueChange, the sheet only
    // moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    val coroutineScope = rememberCoroutineScope()

    // This reads currentValue, not targetValue, so back handling turns on once the sheet has
    // settled away from Hidden.
    val isSheetVisible =
        sheetState.currentValue != ModalBottomSheetValue.Hidden

    BackHandler(enabled = isSheetVisible) {
        // With the NPS sheet open, the handler is still enabled but does nothing. The back press
        // is consumed, and only the sheet's own close callback can dismiss it.
        if (bottomSheetType.value != HomeBottomSheetType.NPS) {
            hideBottomSheet(sheetState, bottomSheetType, bnvHost, coroutineScope)
        }
    }

    // Keyed on targetValue, so this runs as soon as an open or close animation starts, not when it
    // ends. The event is tracked on a move toward a shown state only when the NPS sheet is the
    // one opening.
    LaunchedEffect(sheetState.targetValue) {
        if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            // The bottom navigation comes back as soon as any hide animation starts, whichever
            // sheet was open.
            bnv?.visibility = View.VISIBLE
        } else {
            if (bottomSheetType.value == HomeBottomSheetType.NPS) {
                trackEvent(AnalyticsEvent.Named("nps_tap"))
            }
            // Any sheet moving toward a shown state, whether NPS or persona, hides the bottom
            // navigation.
            bnv?.visibility = View.GONE
        }
    }

    // Dismissing writes false into the ViewModel's backing LiveData. That value flows back into
    // showNotificationReminder, and the next composition drops the reminder.
    if (showNotificationReminder) {
        NotificationReminder(
            onCtaClick = onOpenNotificationSettings,
            onDismiss = {
                viewModel.mutableShowNotificationReminder.value = false
            }
        )
    }

    // Opens the NPS survey on its first launch or when the app was opened from its push notification
    if (showNpsSurvey == true && isFirstNpsLaunch == true ||
        showNpsSurvey == true && DashboardActivity.isFromNpsNotification == true
    ) {
        // A first launch takes priority over the notification path. Each branch clears the flag
        // that triggered it, so a later recomposition does not reopen the sheet. Example:
        // showNpsSurvey is true, isFirstNpsLaunch is false, isFromNpsNotification is true and
        // npsSurveyInfo is still null. Then no inner branch matches, and the flag stays set until
        // the survey info arrives and a recomposition picks the open or already-submitted branch.
        if (isFirstNpsLaunch == true) {
            // Records in NpsSurveySource which path opened the survey before the sheet is shown.
            NpsSurveySource.initiatedFrom = "1st launch of bottom sheet"
            showBottomSheet(coroutineScope, bnvHost, sheetState, bottomSheetType, HomeBottomSheetType.NPS)
            viewModel.mutableIsFirstNpsLaunch.value = false
        } else if (DashboardActivity.isFromNpsNotification == true && npsSurveyInfo?.isSubmitted == false) {
            NpsSurveySource.initiatedFrom = "Push notification"
            DashboardActivity.isFromNpsNotification = false
            showBottomSheet(coroutineScope, bnvHost, sheetState, bottomSheetType, HomeBottomSheetType.NPS)
            viewModel.mutableIsFirstNpsLaunch.value = false
        } else if (DashboardActivity.isFromNpsNotification == true && npsSurveyInfo?.isSubmitted == true) {
            DashboardActivity.isFromNpsNotification = false
            showNpsSuccessDialog(
                context,
                context.resources.getString(R.string.your_feedback_already_submitted),
                null
            )
        }
    }

    // The sheet has zero elevation and a transparent background, and sits above a DP_80 bottom
    // padding, so the sheet content draws its own surface.
    ModalBottomSheetLayout(
        sheetContent = {
            when (bottomSheetType.value) {
                HomeBottomSheetType.NONE -> {
                    Box(modifier = Modifier.padding(bottom = 1.dp))
                }
                HomeBottomSheetType.NPS -> {
                    NPSBottomSheetContent(
                        viewModel
                    ) {
                        hideBottomSheet(sheetState, bottomSheetType, bnvHost, coroutineScope)
                    }
                }
                HomeBottomSheetType.PERSONA -> {
                    // Until the login user loads, the persona sheet gets an empty list and an
                    // empty selected persona. toMutableList hands the sheet its own copy of the
                    // list.
                    val personaList = loginUserState.value?.personaList ?: emptyList()
                    val selectedPersona = loginUserState.value?.persona ?: String.empty()
                    PersonaChangeBottomSheet(
                        personaList = personaList.toMutableList(),
                        userPersona = selectedPersona,
                        onCrossClick = { hideBottomSheet(sheetState, bottomSheetType, bnvHost, coroutineScope) },
                        onSelectionChanged = HomeBottomSheetPersonaSelected(viewModel, coroutineScope, bnvHost, sheetState, bottomSheetType)
                    )
                }
                else -> {}
            }
        },
        modifier = Modifier.padding(bottom = Dimensions.DP_80),
        sheetState = sheetState,
        sheetElevation = Dimensions.DP_0,
        sheetBackgroundColor = Color.Transparent,
    ) {
        Box {
            Column(modifier = Modifier.fillMaxSize()) {
                val listState = rememberLazyListState()
                // The switch-persona entry in the header is enabled only when the user has more
                // than one persona, and its click opens the PERSONA sheet through the same shared
                // sheet state.
                HomeHeader(
                    loginUserState.unwrapLoginUser(),
                    ProfileType.STUDENT,
                    openProfile,
                    isFcmRegistered,
                    true,
                    0,
                    onNotificationIconClick,
                    onHeaderRatingClick,
                    liveTestListState.unwrapLiveTestlist()?.bannerDetails,
                    openServiceRequest,
                    loginUserState.value?.personaList?.let { it.size > 1 } == true,
                    {
                        showBottomSheet(
                            coroutineScope, bnvHost, sheetState, bottomSheetType, HomeBottomSheetType.PERSONA
                        )
                    }
                )

                // A pull sets the local flag, which shows the indicator, and notifies the host
                // through onSwipeRefresh(true). HomeContent receives sheetState, bottomSheetType,
                // bnvHost and coroutineScope, so it can open sheets through the same helpers.
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = {
                        swipeRefresh.value = true
                        onSwipeRefresh(true)
                    },
                    content = {
                        HomeContent(
                            listState = listState,
                            cynorenData = cynorenData,
                            loginUser = loginUserState.value,
                            dailyPunchData = dailyPunchData,
                            showSchoolPlus = showSchoolPlus,
                            onSchoolPlusClick = onSchoolPlusClick,
                            onViewScoreCard = onViewScoreCard,
                            liveTestList = liveTestListState.value,
                            showDiagnosticDialog = showDialog,
                            openTestDetails = openTestDetails,
                            todayClasses = todayClasses,
                            joinClass = joinClass,
                            openClassDetails = openClassDetails,
                            npsSurveyInfo = npsSurveyInfo,
                            showNpsSurvey = showNpsSurvey,
                            coroutineScope = coroutineScope,
                            viewModel = viewModel,
                            context = context,
                            bnvHost = bnvHost,
                            sheetState = sheetState,
                            bottomSheetType = bottomSheetType,
                            showTests = showTests,
                            openTestsActivity = openTestsActivity,
                            scheduledClasses = scheduledClasses,
                            featureConfig = featureConfig,
                            launchImageViewActivity = launchImageViewActivity,
                            openScheduleClasses = openScheduleClasses,
                            onOpenAdRecordedLectures = onOpenAdRecordedLectures,
                            cynorenSubjectList = cynorenSubjectList,
                            openCynoren = openCynoren,
                            openViewMyResources = openViewMyResources,
                            resumeLearningAssets = resumeLearningAssets,
                            openVideoPlayer = openVideoPlayer,
                            openAudioPlayer = openAudioPlayer,
                            openEbook = openEbook,
                            onSwitchProfileClick = onSwitchProfileClick,
                            isLoading = isLoading,
                            onDocClick = onDocClick,
                            showChallenger = showChallenger,
                            onChallengerClick = onChallengerClick,
                            showQrCodeScanner = showQrCodeScanner,
                            openQrCodeScanner = openQrCodeScanner,
                            banners = banners,
                            onClick = onClick,
                            shareApp = shareApp
                        )
                    }
                )
            }

            // The tooltip appears only for users with more than one persona, while the ViewModel's
            // tooltip flag is true and no persona change is in progress, so it disappears once the
            // loader takes over.
            if (loginUserState.value?.personaList?.let { it.size > 1 } == true &&
                showPersonaTooltip == true && isPersonaChanging != true
            ) {
                // The offset is converted from dp to pixels with the system display density. For
                // example, at density 2.0 the popup sits 40 px right and 110 px down from the
                // top-start corner.
                Popup(
                    alignment = Alignment.TopStart,
                    offset = IntOffset(
                        (20 * Resources.getSystem().displayMetrics.density).toInt(),
                        (55 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                ) {
                    HomePersonaTooltipContent(viewModel)()
                }
            }

            // During a persona change the bottom navigation is forced to GONE, with a check so a
            // view already GONE is not set again, and the loader is drawn over the home content
            // inside the Box.
            if (isPersonaChanging == true) {
                bnv?.let {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
                PersonaChangeLoader()
            }
        }
    }
}

/**
 * Opens the sheet as the given type and pulls the navigation host's bottom margin below its normal
 * position, all inside one launched coroutine.
 */
@OptIn(ExperimentalMaterialApi::class)
fun showBottomSheet(
    coroutineScope: CoroutineScope,
    bnvHost: FragmentContainerView?,
    sheetState: ModalBottomSheetState,
    bottomSheetType: MutableState<HomeBottomSheetType>,
    type: HomeBottomSheetType
) {
    coroutineScope.launch {
        // The type is set before show(), so sheetContent recomposes into the requested sheet
        // before the animation starts.
        bottomSheetType.value = type
        val params: ViewGroup.MarginLayoutParams? =
            (bnvHost?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // setMargins takes pixels, so the -48 is applied as raw pixels on every density.
                // apply edits the host's existing params object, and a host without
                // MarginLayoutParams is left unchanged.
                setMargins(0, 0, 0, -48)
            }
        // Assigning the params back to the view is what makes the view lay out again with the new
        // margin.
        params?.let { bnvHost?.layoutParams = it }

        sheetState.show()
    }
}

/**
 * Reverses showBottomSheet in one coroutine: it hides the sheet, clears the type and restores a
 * zero bottom margin on the navigation host.
 */
@OptIn(ExperimentalMaterialApi::class)
fun hideBottomSheet(
    sheetState: ModalBottomSheetState,
    bottomSheetType: MutableState<HomeBottomSheetType>,
    bnvHost: FragmentContainerView?,
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch {
        // hide() suspends until the hide animation completes, so the content keeps showing the old
        // sheet while it slides out. If the coroutine is cancelled during the animation, the steps
        // after it do not run.
        sheetState.hide()
        // The type is reset only after hiding, so the visible sheet never switches to the empty
        // NONE content while it is still on screen.
        bottomSheetType.value = HomeBottomSheetType.NONE
        (bnvHost?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(0, 0, 0, 0)
            // The assignment is what applies the zero margin to the navigation host and lays it
            // out again.
            bnvHost.layoutParams = params
        }
    }
}

/**
 * Reads the current live-test list held by the State; the result is null until the LiveData emits.
 */
fun State<LiveTestListLocal?>.unwrapLiveTestlist(): LiveTestListLocal? {
    return this.value
}

/**
 * Reads the current login user held by the State, which HomeHeader receives and which is null
 * before the first emission.
 */
fun State<LoginUserLocalData?>.unwrapLoginUser(): LoginUserLocalData? {
    return this.value
}
