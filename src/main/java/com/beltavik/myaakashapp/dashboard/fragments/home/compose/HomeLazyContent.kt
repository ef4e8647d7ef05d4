/*
 * Builds the home screen's scrolling list from the values Home holds. HomeContent wraps the data
 * values with rememberUpdatedState, which keeps one State object per call site across
 * recompositions and swaps in the newest argument each time, so readers of value see current data.
 * Each nullable Boolean flag becomes true only when it is exactly true, so null and false both
 * count as off. Callbacks, listState, cynorenData and the mutable dialog and sheet states pass
 * through unwrapped, some renamed: bnvHost becomes fragmentContainer, bottomSheetType becomes
 * sheetTypeState, openCynoren becomes onCynorenEntry, onChallengerClick becomes onUrlClick and
 * onClick becomes onBannerClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.FragmentContainerView
import com.beltavik.myaakashapp.R.dimen as DimenRes
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.dashboard.BannersData
import com.beltavik.datalib.models.dashboard.DailyPunchData
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.vallenix.challenger_library.utils.CynorenEntryPoint
import kotlinx.coroutines.CoroutineScope

/**
 * Composable body for the home screen's scrolling list. It holds every value the list items need
 * and passes them unchanged, in declaration order, to HomeLazyColumnContent. Many parameters share
 * a type, such as the several () -> Unit actions and the State<Boolean> flags, so swapped arguments
 * would still compile. Keep this order matched to that function's parameters when adding or
 * removing one.
 */
internal class HomeLazyContent(
    private val listState: LazyListState,
    private val packageModel: CynorenPackageModel?,
    private val loginUser: State<LoginUserLocalData?>,
    private val dailyPunch: State<DailyPunchData?>,
    private val showSchoolPlus: State<Boolean>,
    private val onSchoolPlusClick: (Int) -> Unit,
    private val onScoreCardClick: (TestScoreCardType) -> Unit,
    private val changed: Int,
    private val liveTests: State<LiveTestListLocal?>,
    private val showDiagnosticDialog: MutableState<Boolean>,
    private val onTestClick: (TestLocalData, TestRedirection) -> Unit,
    private val changed1: Int,
    private val todayClasses: State<ClassesListByDayLocal?>,
    private val joinClass: (Boolean, DayClassEventModel) -> Unit,
    private val changed2: Int,
    private val openClassDetails: (String, DayClassEventModel) -> Unit,
    private val npsSurvey: State<NPSSurveyInfoResponse?>,
    private val surveyVisible: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: DashboardViewModel,
    private val context: Context,
    private val fragmentContainer: FragmentContainerView?,
    private val sheetState: ModalBottomSheetState,
    private val sheetTypeState: MutableState<HomeBottomSheetType>,
    private val showTests: State<Boolean>,
    private val openTestsActivity: () -> Unit,
    private val scheduledClasses: State<ClassesListByDayLocal?>,
    private val featureConfig: State<FeatureConfigInfo?>,
    private val launchImageViewActivity: () -> Unit,
    private val openScheduleClasses: () -> Unit,
    private val onOpenAdRecordedLectures: () -> Unit,
    private val cynorenSubjects: State<CynorenSubjectList?>,
    private val onCynorenEntry: (CynorenEntryPoint) -> Unit,
    private val openViewMyResources: () -> Unit,
    private val resumeAssets: State<List<ResumeLearningAsset>?>,
    private val openVideoPlayer: (ResumeLearningAsset) -> Unit,
    private val openAudioPlayer: (ResumeLearningAsset) -> Unit,
    private val openEbook: (ResumeLearningAsset) -> Unit,
    private val onSwitchProfileClick: () -> Unit,
    private val isLoading: State<Boolean>,
    private val onDocClick: () -> Unit,
    private val showChallenger: State<Boolean>,
    private val onUrlClick: (String) -> Unit,
    private val showQrCodeScanner: State<Boolean>,
    private val openQrCodeScanner: () -> Unit,
    private val banners: State<List<BannersData>>,
    private val onBannerClick: (String) -> Unit,
    private val shareApp: () -> Unit,
) {
    // Takes the ColumnScope as an argument rather than as a receiver, so with(scope) is what
    // brings Modifier.weight into reach; HomeContent supplies it by passing its own receiver. It
    // can only be called from composition, because dimensionResource reads the current resources
    // and must run inside a composable. No ColumnScope exists outside a Column, so this list can
    // only be placed in one. listState is used only here; the scroll position lasts as long as the
    // caller keeps that state object.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Weight 1 with fill, so the list takes the remaining height of its parent.
        // contentPadding is applied inside the scroll viewport. The first item starts below
        // the top gap, and the last item can scroll up clear of the bottom gap, without
        // shrinking the list itself.
        LazyColumn(
            modifier = with(scope) { Modifier.weight(1.0f) },
            state = listState,
            contentPadding = PaddingValues(
                top = dimensionResource(
                    DimenRes.dimen_14_dp
                ),
                bottom = dimensionResource(DimenRes._34sdp)
            )
        ) {
            // Runs inside LazyColumn's content lambda, whose receiver is a LazyListScope; the
            // trailing (this) hands that scope to the newly built object so its items join this
            // list. Every field except listState is forwarded. A new HomeLazyColumnContent object
            // is built each time the lambda runs. The State fields are still the objects
            // HomeContent remembered, so item content that reads their value later sees the latest
            // data, not a snapshot from when this list was built.
            HomeLazyColumnContent(
                packageModel,
                loginUser,
                dailyPunch,
                showSchoolPlus,
                onSchoolPlusClick,
                onScoreCardClick,
                changed,
                liveTests,
                showDiagnosticDialog,
                onTestClick,
                changed1,
                todayClasses,
                joinClass,
                changed2,
                openClassDetails,
                npsSurvey,
                surveyVisible,
                coroutineScope,
                viewModel,
                context,
                fragmentContainer,
                sheetState,
                sheetTypeState,
                showTests,
                openTestsActivity,
                scheduledClasses,
                featureConfig,
                launchImageViewActivity,
                openScheduleClasses,
                onOpenAdRecordedLectures,
                cynorenSubjects,
                onCynorenEntry,
                openViewMyResources,
                resumeAssets,
                openVideoPlayer,
                openAudioPlayer,
                openEbook,
                onSwitchProfileClick,
                isLoading,
                onDocClick,
                showChallenger,
                onUrlClick,
                showQrCodeScanner,
                openQrCodeScanner,
                banners,
                onBannerClick,
                shareApp
            )(this)
        }
    }
}

/**
 * The home list under the header, as Home calls it: its values go to [HomeLazyContent] as states,
 * so the list content reads them when it is built. The three change-flag slots are 0.
 */
@Composable
internal fun ColumnScope.HomeContent(
    listState: LazyListState,
    cynorenData: CynorenPackageModel?,
    loginUser: LoginUserLocalData?,
    dailyPunchData: DailyPunchData?,
    showSchoolPlus: Boolean?,
    onSchoolPlusClick: (Int) -> Unit,
    onViewScoreCard: (TestScoreCardType) -> Unit,
    liveTestList: LiveTestListLocal?,
    showDiagnosticDialog: MutableState<Boolean>,
    openTestDetails: (TestLocalData, TestRedirection) -> Unit,
    todayClasses: ClassesListByDayLocal?,
    joinClass: (Boolean, DayClassEventModel) -> Unit,
    openClassDetails: (String, DayClassEventModel) -> Unit,
    npsSurveyInfo: NPSSurveyInfoResponse?,
    showNpsSurvey: Boolean?,
    coroutineScope: CoroutineScope,
    viewModel: DashboardViewModel,
    context: Context,
    bnvHost: FragmentContainerView?,
    sheetState: ModalBottomSheetState,
    bottomSheetType: MutableState<HomeBottomSheetType>,
    showTests: Boolean?,
    openTestsActivity: () -> Unit,
    scheduledClasses: ClassesListByDayLocal?,
    featureConfig: FeatureConfigInfo?,
    launchImageViewActivity: () -> Unit,
    openScheduleClasses: () -> Unit,
    onOpenAdRecordedLectures: () -> Unit,
    cynorenSubjectList: CynorenSubjectList?,
    openCynoren: (CynorenEntryPoint) -> Unit,
    openViewMyResources: () -> Unit,
    resumeLearningAssets: List<ResumeLearningAsset>?,
    openVideoPlayer: (ResumeLearningAsset) -> Unit,
    openAudioPlayer: (ResumeLearningAsset) -> Unit,
    openEbook: (ResumeLearningAsset) -> Unit,
    onSwitchProfileClick: () -> Unit,
    isLoading: Boolean?,
    onDocClick: () -> Unit,
    showChallenger: Boolean?,
    onChallengerClick: (String) -> Unit,
    showQrCodeScanner: Boolean?,
    openQrCodeScanner: () -> Unit,
    banners: List<BannersData>,
    onClick: (String) -> Unit,
    shareApp: () -> Unit
) = HomeLazyContent(
    listState, cynorenData, rememberUpdatedState(loginUser), rememberUpdatedState(dailyPunchData),
    rememberUpdatedState(showSchoolPlus == true), onSchoolPlusClick, onViewScoreCard, 0,
    rememberUpdatedState(liveTestList), showDiagnosticDialog, openTestDetails, 0,
    rememberUpdatedState(todayClasses), joinClass, 0, openClassDetails, rememberUpdatedState(npsSurveyInfo),
    rememberUpdatedState(showNpsSurvey == true), coroutineScope, viewModel, context, bnvHost, sheetState,
    bottomSheetType, rememberUpdatedState(showTests == true), openTestsActivity,
    rememberUpdatedState(scheduledClasses), rememberUpdatedState(featureConfig), launchImageViewActivity,
    openScheduleClasses, onOpenAdRecordedLectures, rememberUpdatedState(cynorenSubjectList), openCynoren,
    openViewMyResources, rememberUpdatedState(resumeLearningAssets), openVideoPlayer, openAudioPlayer, openEbook,
    onSwitchProfileClick, rememberUpdatedState(isLoading == true), onDocClick,
    rememberUpdatedState(showChallenger == true), onChallengerClick, rememberUpdatedState(showQrCodeScanner == true),
    openQrCodeScanner, rememberUpdatedState(banners), onClick, shareApp
)(this)
