/*
 * Builds the home dashboard's lazy list by adding items to a LazyListScope in a fixed
 * top-to-bottom order. For each section it checks the current values of the supplied States and
 * feature-config flags to decide whether to add that section. The class is a function object, so
 * an instance can stand wherever a LazyListScope.() -> Unit content lambda is expected, and every
 * invoke re-reads the states and emits the list again. Each section builds an item object from
 * states, callbacks and the changed ints, then calls it with the item scope. Only the
 * resume-learning and share-app items are added unconditionally.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentContainerView
import com.beltavik.commonutils.utils.ProfileType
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
 * Everything comes in through the constructor, and nothing is reassigned here. liveTestExpanded
 * and bottomSheetType are MutableStates that are only handed onward. changed, changed1 and
 * changed2 pass through unchanged to the item builders in differing combinations.
 * cynorenPackageModel and fragmentContainer are plain nullable values rather than States, so a
 * change to either needs a new instance.
 */
@Suppress("FunctionNaming")
internal class HomeLazyColumnContent(
    private val cynorenPackageModel: CynorenPackageModel?,
    private val loginUserState: State<LoginUserLocalData?>,
    private val dailyPunchState: State<DailyPunchData?>,
    private val schoolPlusVisible: State<Boolean>,
    private val onSchoolPlusSelected: (Int) -> Unit,
    private val onTestScoreCardClick: (TestScoreCardType) -> Unit,
    private val changed: Int,
    private val liveTestState: State<LiveTestListLocal?>,
    private val liveTestExpanded: MutableState<Boolean>,
    private val onLiveTestClick: (TestLocalData, TestRedirection) -> Unit,
    private val changed1: Int,
    private val classesByDayState: State<ClassesListByDayLocal?>,
    private val onClassAttendanceChanged: (Boolean, DayClassEventModel) -> Unit,
    private val changed2: Int,
    private val onClassActionClick: (String, DayClassEventModel) -> Unit,
    private val npsSurveyState: State<NPSSurveyInfoResponse?>,
    private val npsSurveyVisible: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val dashboardViewModel: DashboardViewModel,
    private val context: Context,
    private val fragmentContainer: FragmentContainerView?,
    private val bottomSheetState: ModalBottomSheetState,
    private val bottomSheetType: MutableState<HomeBottomSheetType>,
    private val testsVisible: State<Boolean>,
    private val onTestsClick: () -> Unit,
    private val upcomingClassesState: State<ClassesListByDayLocal?>,
    private val featureConfigState: State<FeatureConfigInfo?>,
    private val onPrimaryFeatureClick: () -> Unit,
    private val onSecondaryFeatureClick: () -> Unit,
    private val onLectureContentClick: () -> Unit,
    private val cynorenSubjectsState: State<CynorenSubjectList?>,
    private val onCynorenEntryClick: (CynorenEntryPoint) -> Unit,
    private val onLibraryClick: () -> Unit,
    private val resumeLearningState: State<List<ResumeLearningAsset>?>,
    private val onResumeVideoClick: (ResumeLearningAsset) -> Unit,
    private val onResumeAudioClick: (ResumeLearningAsset) -> Unit,
    private val onResumeEbookClick: (ResumeLearningAsset) -> Unit,
    private val onParentProfileClick: () -> Unit,
    private val askDoubtVisible: State<Boolean>,
    private val onAskDoubtClick: () -> Unit,
    private val jeeChallengerVisible: State<Boolean>,
    private val onUrlClick: (String) -> Unit,
    private val neetChallengerVisible: State<Boolean>,
    private val onQrScannerClick: () -> Unit,
    private val bannersState: State<List<BannersData>>,
    private val onBannerClick: (String) -> Unit,
    private val onShareAppClick: () -> Unit
) : Function1<LazyListScope, Unit> {
    // The order of the checks below is the on-screen order. A false condition adds no item at all,
    // except in the NPS case. Each condition reads .value at the moment invoke runs. The final
    // share-app item is always added last, after banners.
    @Suppress("LongMethod")
    override fun invoke(scope: LazyListScope) {
        // Daily punch banner, only for logged-in users outside the 40/80 persona
        val showDailyPunch =
            loginUserState.unwrapLoginUser()?.is40_80Persona() == false && dailyPunchState.value?.date.isNullOrBlank().not()

        // unwrapLoginUser returning null gives null == false, which is false. So the banner is
        // hidden for a missing user as well as for persona users. A date of "" or "  " also hides
        // it.
        if (showDailyPunch) {
            scope.item {
                PunchInfoItem(
                    dailyPunchState
                )(this)
            }
        }

        // School Plus Card
        val showSchoolPlus =
            schoolPlusVisible.value == true && cynorenPackageModel?.examType.equals("School Plus")
        // A null cynorenPackageModel gives a null examType, which never equals "School Plus", so
        // the !! below is reached only when the model is present. The match is exact and
        // case-sensitive.
        if (showSchoolPlus) {
            scope.item {
                // SchoolPlusItem reports a nullable id. A null id is dropped, so
                // onSchoolPlusSelected only ever receives a non-null Int.
                SchoolPlusItem({ id -> id?.let(onSchoolPlusSelected) }, cynorenPackageModel!!)(this)
            }
        }

        // Dashboard Score cards
        val personaUser = loginUserState.value?.is40_80Persona() == true

        // This reads loginUserState.value directly rather than through unwrapLoginUser. A null
        // user counts as not persona. Persona users get this card here, plus the diagnostic and
        // course cards further down, and never get the daily punch banner.
        if (personaUser) {
            scope.item {
                HomeTestScoreItem(
                    onTestScoreCardClick,
                    changed,
                    liveTestState
                )(this)
            }
        }

        // tests card
        val liveTestList = liveTestState.unwrapLiveTestlist()

        // One lazy item per test. With no key each item is keyed by its position, so inserting
        // or removing a test shifts per-item state onto its neighbours.
        liveTestList?.liveTestList?.let { testList ->
            scope.HomeItemContent(
                items = testList,
                navigator = liveTestExpanded,
                callback = onLiveTestClick,
                user = loginUserState
            )

            // Emitted whenever the list is non-null, even when it is empty: an 8 dp spacer.
            scope.item(content = ComposableSingletons.HomeKt.lambda)
        }

        // Classes By dates
        classesByDayState.value?.let {
            // A null state, a null eventList or an empty list all add nothing. The list is
            // captured at invoke time and handed to the item as a value.
            it.eventList?.let { dayClassList ->
                if (dayClassList.isNotEmpty()) {
                    scope.item {
                        HomeClassesItem(
                            changed2,
                            loginUserState,
                            dayClassList,
                            onClassAttendanceChanged,
                            onClassActionClick
                        )(this)
                    }
                }
            }
        }

        // Nps survey
        // Shown when the survey has questions or has already been submitted
        val surveyInfo = npsSurveyState.value
        // Only the first question page is inspected. An empty questionPages list counts as having
        // no questions.
        val hasUnattemptedQuestions =
            surveyInfo?.survey != null && surveyInfo.questionPages?.firstOrNull()?.questionList != null
        // Example: visible true, survey null, isSubmitted true means shown. Visible true, survey
        // present, first page's questionList null and not submitted means hidden. Visible false
        // means hidden whatever the survey holds. The second read of npsSurveyState.value sees the
        // same value as surveyInfo within one call.
        val shouldShowNpsSurveySheet =
            npsSurveyVisible.value == true
            && (hasUnattemptedQuestions
            || npsSurveyState.value?.isSubmitted == true)

        if (shouldShowNpsSurveySheet) {
            scope.item {
                // When fragmentContainer is null the item is still added but draws nothing,
                // leaving an empty slot in the list.
                fragmentContainer?.let { container ->
                    NpsSurveyCardItem(
                        context,
                        bottomSheetState,
                        bottomSheetType,
                        npsSurveyState,
                        container,
                        dashboardViewModel,
                        coroutineScope
                    )(this)
                }
            }
        }

        // Diagnostic test card
        val showDiagnosticTest = testsVisible.value == true
        // Gated only on testsVisible, not on whether live test data exists.
        if (showDiagnosticTest) {
            // This receives the same liveTestExpanded MutableState that was given to
            // HomeItemContent above, so both share one value.
            scope.item {
                HomeTestsItem(
                    onTestsClick,
                    changed1,
                    liveTestState,
                    liveTestExpanded,
                    onLiveTestClick,
                    loginUserState
                )(this)
            }
        }

        // Upcoming classes section
        upcomingClassesState.value?.let {
            // The null-or-empty rules match the classes-by-day block. This section gets no
            // attendance callback, only onClassActionClick.
            it.eventList?.let { todayClassList ->
                if (todayClassList.isNotEmpty()) {
                    scope.item {
                        UpcomingClassesSection(
                            changed2,
                            todayClassList,
                            onClassActionClick
                        )(this)
                    }
                }
            }
        }

        // Persona-specific diagnostic card and feature buttons
        if (personaUser) {
            // Requires both the persona check and the flag. A null liveTestState value hides the
            // card.
            if (liveTestState.value?.showDiagnosticTestCard == true) {
                scope.item {
                    TestScoreSection(
                        changed,
                        onTestScoreCardClick
                    )(this)
                }
            }

            // Added for every persona user, even when featureConfigState currently holds null. The
            // item receives the State itself, not a snapshot.
            scope.item {
                HomeCourseCardsItem(
                    featureConfigState,
                    onPrimaryFeatureClick,
                    onSecondaryFeatureClick
                )(this)
            }
        }

        // Lecture Content card
        if (featureConfigState.value?.features?.lectureContent?.isEnabled == true) {
            // A null config, null features or null lectureContent all hide the card, the same as
            // isEnabled false.
            scope.item {
                ClickableSpacerItem(
                    onLectureContentClick
                )(this)
            }
        }

        // cynoRen Card
        val cynorenSubjectValue = cynorenSubjectsState.value
        // The value is captured into a local so the item gets a non-null snapshot. A later change
        // reaches it only through the next invoke. ResumeLearningSection, by contrast, is handed
        // cynorenSubjectsState itself.
        if (cynorenSubjectValue != null) {
            scope.item {
                SubjectGridItem(
                    cynorenSubjectValue,
                    onCynorenEntryClick
                )(this)
            }
        }

        // Library card
        if (featureConfigState.value?.features?.library?.isEnabled == true) {
            scope.item {
                ResumeCardItem(
                    onLibraryClick
                )(this)
            }
        }

        // Resume Learning section
        scope.item {
            // Always emitted, so whether anything shows for a null or empty resume list is left to
            // ResumeLearningSection.
            ResumeLearningSection(
                resumeLearningState,
                onResumeVideoClick,
                onResumeAudioClick,
                onResumeEbookClick,
                changed1,
                changed,
                cynorenSubjectsState
            )(this)
        }

        // Parent Profile section
        val showParentProfile = loginUserState.value?.profileType?.contentEquals(ProfileType.PARENT.name.lowercase()) == true || featureConfigState.value?.features?.parentProfile?.isEnabled == true

        // Either condition is enough. profileType "parent" matches, but "Parent" or "PARENT" does
        // not, because contentEquals here is case-sensitive. Those users still see the item when
        // the parentProfile flag is enabled.
        if (showParentProfile) {
            scope.item { SwitchProfileItem(onParentProfileClick, changed1)(this) }
        }

        // Ask doubt card
        if (askDoubtVisible.value == true) {
            scope.item { AskDoubtItem(onAskDoubtClick, changed2)(this) }
        }

        // JEE challenger card
        if (jeeChallengerVisible.value == true) {
            // The JEE and NEET checks are independent, so both cards can appear together, sharing
            // onUrlClick.
            scope.item { JeeChallengerItem(changed1, onUrlClick)(this) }
        }

        // NEET challenger card
        if (neetChallengerVisible.value == true) {
            scope.item { NeetChallengerItem(changed1, onUrlClick)(this) }
        }

        // QR scanner section
        if (featureConfigState.value?.features?.qrScanner?.isEnabled == true) {
            // As with the other feature flags, any null along the features chain hides the
            // section.
            scope.item { ScanQrCodeItem(onQrScannerClick, changed)(this) }
        }

        // Banners section
        val shouldShowBanners = bannersState.value.isNotEmpty()
        // bannersState holds a non-null list, so only emptiness hides this item. HomeBannersItem
        // gets the State rather than the list.
        if (shouldShowBanners) {
            scope.item {
                HomeBannersItem(
                    onBannerClick,
                    changed2,
                    bannersState
                )(this)
            }
        }

        // Bottom support section
        scope.item { HomeShareAppItem(onShareAppClick, changed2)(this) }
    }
}
