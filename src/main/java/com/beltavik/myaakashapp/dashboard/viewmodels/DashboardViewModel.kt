/*
 * Backs the dashboard screens with dozens of LiveData and StateFlow fields, many exposed again
 * under several aliases that return the very same object. A write through any alias therefore
 * reaches every observer of that field. Most public methods first set a loader flag synchronously
 * where the screen needs one. They then launch a coroutine on lazyScope.value that hands a cast
 * use case, a request and this view model to a handler, and the handler writes the result back
 * into these fields. refreshDashboard fans out to several such launches at once, and the
 * companion's calendar helpers build the day bounds used for punch times and the attendance range.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.BaseUrlConfig
import app.dashboard.DashboardFetcher
import app.usecase.wiring.AttendancePunchTimeUseCase
import app.usecase.wiring.CynorenPackageRequestUseCase
import app.usecase.wiring.CynorenPackageSubmitUseCase
import app.usecase.wiring.CynorenPackagesUseCase
import app.usecase.wiring.DashboardFetchUseCase
import app.usecase.wiring.DashboardLoadUseCase
import app.usecase.wiring.DashboardSummaryUseCase
import app.usecase.wiring.LiveTestUseCase
import app.usecase.wiring.OutstandingPaymentUseCase
import app.usecase.wiring.PackageSubmitUseCase
import app.usecase.wiring.PackageTypeUseCase
import app.usecase.wiring.SubmitNpsSurveyUseCase
import app.usecase.wiring.TestLocalDataSyncUseCase
import app.usecase.wiring.TestLocalDataUseCase
import cache.CachedValue
import com.beltavik.datalib.models.attendance.Attendance
import com.beltavik.datalib.models.attendance.AttendanceFilterRequest
import com.beltavik.datalib.models.branchcontact.JalneLia
import com.beltavik.datalib.models.cache.GetPackageSelectedStateRequest
import com.beltavik.datalib.models.cache.PackageSelectedState
import com.beltavik.datalib.models.cache.PersonaSelectionTooltipData
import com.beltavik.datalib.models.cache.SwitchProfileTooltipData
import com.beltavik.datalib.models.calendarClasses.CalendarClassesRequest
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.beltavik.datalib.models.calendarClasses.DayViewTimeModel
import com.beltavik.datalib.models.challenger.GetPackageListResponse
import com.beltavik.datalib.models.challenger.PackageModel
import com.beltavik.datalib.models.challenger.PackageSubmit
import com.beltavik.datalib.models.challenger.PackageType
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import com.beltavik.datalib.models.cynoRen.CynorenPackageResponseModel
import com.beltavik.datalib.models.cynoRen.CynorenPackageSubmit
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.PackageRequest
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.datalib.models.cynoRen.ResumeLearningResponse
import com.beltavik.datalib.models.dashboard.AttendancePunchTimeRequest
import com.beltavik.datalib.models.dashboard.AttendancePunchTimeResponse
import com.beltavik.datalib.models.dashboard.BannersData
import com.beltavik.datalib.models.dashboard.BannersResponse
import com.beltavik.datalib.models.dashboard.ClassScheduleRequest
import com.beltavik.datalib.models.dashboard.DailyPunchData
import com.beltavik.datalib.models.dashboard.LatestTestScoreData
import com.beltavik.datalib.models.dashboard.LiveOrUpcomingClassQuery
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.datalib.models.dashboard.OutstandingPaymentData
import com.beltavik.datalib.models.dashboard.OutstandingPaymentRequest
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.LiveTestRequest
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.models.user.UserPersonaRequest
import com.beltavik.datalib.useCases.cache.FetchAuthTokenUseCase
import com.beltavik.datalib.useCases.cache.FetchPackageSelectionUseCase
import com.beltavik.datalib.useCases.cache.FetchRefreshTokenUseCase
import com.beltavik.datalib.useCases.cache.GetNotificationReminderAppDataUseCase
import com.beltavik.datalib.useCases.cache.GetPersonaSelectionTooltipDismissedUseCase
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.datalib.useCases.cache.GetSwitchProfileTooltipShown
import com.beltavik.datalib.useCases.cache.SaveLoginStateUseCase
import com.beltavik.datalib.useCases.cache.SavePackageSelection
import com.beltavik.datalib.useCases.cache.SaveProfileTypeUseCase
import com.beltavik.datalib.useCases.cache.SaveUserDetailsUseCase
import com.beltavik.datalib.useCases.cache.SetNotificationReminderAppDataUseCase
import com.beltavik.datalib.useCases.cache.SetPersonaSelectionTooltipDismissedUseCase
import com.beltavik.datalib.useCases.cache.SetSwitchProfileTooltipShown
import com.beltavik.datalib.useCases.calendarClasses.GetCalendarClassesUseCase
import com.beltavik.datalib.useCases.dashboard.ClassScheduleUseCase
import com.beltavik.datalib.useCases.dashboard.FetchClassesUseCase
import com.beltavik.login.signup.models.login.SwitchProfileRequest
import com.beltavik.login.signup.models.login.SwitchProfileResponse
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.beltavik.login.signup.useCases.FetchFeatureConfigsUseCase
import com.beltavik.login.signup.useCases.fcm.GetFcmRegisteredStatusUseCase
import com.beltavik.myaakashapp.utils.DateRange
import com.beltavik.video_player.network.models.AppConfig
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.dataLib.models.cache.LoginState
import com.vallenix.challenger_library.utils.CynorenEntryPoint
import dashboarddata.DashboardDataProcessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import login.process.LoginProcess
import login.process.SwitchProfileProcess
import login.process.UserPersonaProcess
import usecase.AppDataProcessor
import usecase.SuspendUseCase
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Shared by the student and parent dashboards and their tabs. The work of each call lives in the
 * handler files of this package; this class holds the use cases and the state they publish.
 * Every launch runs on viewModelScope (the main thread), so the handlers may set LiveData values
 * directly.
 */
@Suppress("UNCHECKED_CAST")
class DashboardViewModel(
    private val getCalendarClassesUseCase: GetCalendarClassesUseCase,
    private val dashboardDataProcessor: DashboardDataProcessor,
    private val dashboardFetcher: DashboardFetcher,
    private val saveLoginStateUseCase: SaveLoginStateUseCase,
    loginProcess: LoginProcess,
    val saveUserDetailsUseCase: SaveUserDetailsUseCase,
    private val getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase,
    private val fetchClassesUseCase: FetchClassesUseCase,
    private val dashboardSummaryUseCase: DashboardSummaryUseCase,
    private val getFcmRegisteredStatusUseCase: GetFcmRegisteredStatusUseCase,
    private val dashboardFetchUseCase: DashboardFetchUseCase,
    private val switchProfileProcess: SwitchProfileProcess,
    saveProfileTypeUseCase: SaveProfileTypeUseCase,
    private val setSwitchProfileTooltipShown: SetSwitchProfileTooltipShown,
    private val getSwitchProfileTooltipShown: GetSwitchProfileTooltipShown,
    val fetchFeatureConfigsUseCase: FetchFeatureConfigsUseCase,
    dashboardLoadUseCase: DashboardLoadUseCase,
    private val submitNpsSurveyUseCase: SubmitNpsSurveyUseCase,
    private val outstandingPaymentUseCase: OutstandingPaymentUseCase,
    private val fetchPackageSelectionUseCase: FetchPackageSelectionUseCase,
    private val savePackageSelection: SavePackageSelection,
    private val packageTypeUseCase: PackageTypeUseCase,
    private val packageSubmitUseCase: PackageSubmitUseCase,
    private val fetchAuthTokenUseCase: FetchAuthTokenUseCase,
    private val fetchRefreshTokenUseCase: FetchRefreshTokenUseCase,
    private val liveTestUseCase: LiveTestUseCase,
    private val cynorenPackagesUseCase: CynorenPackagesUseCase,
    private val cynorenPackageSubmitUseCase: CynorenPackageSubmitUseCase,
    private val cynorenPackageRequestUseCase: CynorenPackageRequestUseCase,
    testLocalDataSyncUseCase: TestLocalDataSyncUseCase,
    testLocalDataUseCase: TestLocalDataUseCase,
    private val attendancePunchTimeUseCase: AttendancePunchTimeUseCase,
    getNotificationReminderAppDataUseCase: GetNotificationReminderAppDataUseCase,
    setNotificationReminderAppDataUseCase: SetNotificationReminderAppDataUseCase,
    val classScheduleUseCase: ClassScheduleUseCase,
    getPersonaSelectionTooltipDismissedUseCase: GetPersonaSelectionTooltipDismissedUseCase,
    setPersonaSelectionTooltipDismissedUseCase: SetPersonaSelectionTooltipDismissedUseCase,
    val putUserPersonaUseCase: UserPersonaProcess
) : BaseTestViewModel(testLocalDataSyncUseCase, testLocalDataUseCase) {

    // The use cases return untyped results; these views give the handlers the types they read.
    val userDetailsUseCase =
        loginProcess as SuspendUseCase<Either<RemoteResponse<UserDetailsModel>, Failure>>
    // Generic arguments are erased at runtime, so each of these casts only checks the raw class,
    // and only when the view model is built. A mismatched result type would surface later, where a
    // handler reads the value.
    val saveProfileTypeUseCase = saveProfileTypeUseCase as AppDataProcessor<AppData, Any?>
    val npsSurveyInfoUseCase =
        dashboardLoadUseCase as SuspendUseCase<Either<NPSSurveyInfoResponse, Failure>?>
    val notificationReminderGetUseCase =
        getNotificationReminderAppDataUseCase as SuspendUseCase<CachedValue<NotificationReminderAppData>>
    val notificationReminderSetUseCase =
        setNotificationReminderAppDataUseCase as AppDataProcessor<AppData, Any?>
    // These two, unlike the casts above, are plain assignments to a declared type, so the compiler
    // checks that the use case really has that type.
    val personaTooltipDismissedGetUseCase: SuspendUseCase<CachedValue<Boolean>> =
        getPersonaSelectionTooltipDismissedUseCase
    val personaTooltipDismissedSetUseCase: AppDataProcessor<AppData, Any?> =
        setPersonaSelectionTooltipDismissedUseCase

    /**
     * Publishes a cached value on the main thread: the user saved by saveUserDetailsToLocal goes
     * to userDetails, whose observers then reload the dashboard.
     */
    val appDataProcessor = object : AppDataProcessor<AppData, Unit>() {
        // Called with the cached user. The cast throws ClassCastException if any other AppData
        // subtype arrives.
        override suspend fun process(data: AppData) {
            // The nullable cast lets a missing cached user set userDetails to null. Setting value
            // instead of posting it delivers at once, but LiveData only allows this on the main
            // thread.
            userDetails.value = (data as AppData.CachedAppData).value as LoginUserLocalData?
        }
    }

    // Feature flags from getAppFeatureConfigs
    val featureConfigInfo = MutableLiveData<FeatureConfigInfo>()
    // featureConfigInfoView and featureConfig both return featureConfigInfo itself, so observers
    // of either see each config update.
    val featureConfigInfoView: LiveData<FeatureConfigInfo> get() = featureConfigInfo
    val featureConfig: LiveData<FeatureConfigInfo> get() = featureConfigInfo
    val doubtsOnChatEnabled = MutableLiveData<Boolean>()
    // Home reads the NEET challenger card's flag under this name (its card slot after the JEE one).
    val showQrCodeScanner: LiveData<Boolean> get() = neetChallengerEnabled
    val npsEnabled = MutableLiveData<Boolean>()
    // isFirstNpsLaunch and mutableIsFirstNpsLaunch are npsEnabled under other names. A write
    // through the mutable one changes npsEnabled for every reader.
    val isFirstNpsLaunch: LiveData<Boolean> get() = npsEnabled
    val mutableIsFirstNpsLaunch: MutableLiveData<Boolean> get() = npsEnabled
    val jeeChallengerEnabled = MutableLiveData<Boolean>()
    val jeeChallengerEnabledView: LiveData<Boolean> get() = jeeChallengerEnabled
    val neetChallengerEnabled = MutableLiveData<Boolean>()
    val neetChallengerEnabledView: LiveData<Boolean> get() = neetChallengerEnabled
    val challengerEnabled = MutableLiveData<Boolean>()
    val challengerEnabledView: LiveData<Boolean> get() = challengerEnabled
    // Home reads the JEE challenger card's flag under this name.
    val showChallenger: LiveData<Boolean> get() = jeeChallengerEnabled
    val audiobooksEnabled = MutableLiveData<Boolean>()
    val isAudiprepEnabled: LiveData<Boolean> get() = audiobooksEnabled
    val isCynorenEnabled = MutableLiveData<Boolean>()
    val isTestEnabled = MutableLiveData<Boolean>()
    val showTests: LiveData<Boolean> get() = isTestEnabled
    val schoolPlusEnabled = MutableLiveData<Boolean>()
    val showSchoolPlus: LiveData<Boolean> get() = schoolPlusEnabled
    val inAppFeedbackEnabled = MutableLiveData<Boolean>()
    val inAppFeedbackEnabledView: LiveData<Boolean> get() = inAppFeedbackEnabled
    val inAppFeedbackPopupEnabled = MutableLiveData<Boolean>()
    val inAppFeedbackPopupEnabledView: LiveData<Boolean> get() = inAppFeedbackPopupEnabled
    // showInAppRating is the same mutable object as inAppFeedbackPopupEnabled. Setting it also
    // changes what inAppFeedbackPopupEnabledView observers receive.
    val showInAppRating: MutableLiveData<Boolean> get() = inAppFeedbackPopupEnabled
    val isBannerVisible = MutableLiveData<Boolean>()
    val isBannerVisibleView: LiveData<Boolean> get() = isBannerVisible
    // showPlayStoreRating is isBannerVisible itself, so a write here also moves
    // isBannerVisibleView.
    val showPlayStoreRating: MutableLiveData<Boolean> get() = isBannerVisible

    // The notification reminder popup
    val cynorenLoadingFlag = MutableLiveData<Boolean>()
    val cynorenLoadingFlagView: LiveData<Boolean> get() = cynorenLoadingFlag
    val showNotificationReminder: LiveData<Boolean> get() = cynorenLoadingFlag
    // A write through mutableShowNotificationReminder changes cynorenLoadingFlag and both of its
    // read-only views.
    val mutableShowNotificationReminder: MutableLiveData<Boolean> get() = cynorenLoadingFlag

    /** The notification permission as last known to the activity; null until it is checked. */
    var lastKnownFlag: Boolean? = null

    /** True for a 40/80 persona, whose home also lists the scheduled classes. */
    var dataLoaded = false
    // In this class it is set only by postCynorenSelectedPackage, and only while the compulsory
    // first package pick is pending.
    var isRefreshing = false
    var isReviewPending = false

    val homeLoader = MutableLiveData<Boolean>()
    // Each lazy in this class returns its own field, so its value is that same LiveData. The
    // wrapper only narrows the type to read-only and is resolved on first access.
    val homeLoaderLazy = lazy<LiveData<Boolean>> { homeLoader }
    // Home reads the ask-a-doubt card's flag (doubts on chat) under this name.
    val isLoading: LiveData<Boolean> get() = doubtsOnChatEnabled
    val logOutErrorMutable = MutableLiveData<String?>()
    val logOutErrorLiveData: MutableLiveData<String?> get() = logOutErrorMutable
    val logOutErrorView: LiveData<String?> get() = logOutErrorMutable
    val logOutErrorLazy = lazy<LiveData<String?>> { logOutErrorMutable }
    // homeLoaderMessage, logOutErrorLiveData, logOutErrorView and logOutErrorLazy are all
    // logOutErrorMutable. A message set for one of them is seen by observers of all five.
    val homeLoaderMessage: LiveData<String?> get() = logOutErrorMutable
    val pendingMessage = MutableLiveData<String?>()
    val pendingMessageView: LiveData<String?> get() = pendingMessage
    val toastMessage = MutableLiveData<String?>()
    val toastMessageView: LiveData<String?> get() = toastMessage
    val moreLoader = MutableLiveData<Boolean>()
    val moreLoaderLazy = lazy<LiveData<Boolean>> { moreLoader }
    val switchProfileState = MutableLiveData<Pair<Boolean, String>>()
    val switchProfileLazy = lazy<LiveData<Pair<Boolean, String>>> { switchProfileState }
    val logoutSuccess = MutableLiveData<Boolean>()
    val logoutSuccessLazy = lazy<LiveData<Boolean>> { logoutSuccess }

    /** (showLoginSuccess, isSwitchProfile) from the login that opened the dashboard. */
    val permissionState = MutableLiveData<Pair<Boolean, Boolean>>()
    // @JvmField exposes isRetrying to Java as a plain public field, with no getter generated.
    @JvmField
    val isRetrying = MutableLiveData<Boolean>()
    val showRatingSheetEvent = MutableLiveData<Boolean>()
    // Kept private so that, from outside, only setPackageSelectedFlag writes it;
    // packageSelectionFlagView is the read side.
    private val packageSelectedFlag = MutableLiveData<Boolean>()
    val packageSelectionFlagView: LiveData<Boolean> get() = packageSelectedFlag

    val fcmRegistered = MutableLiveData<Boolean>()
    val fcmRegisteredLazy = lazy<LiveData<Boolean>> { fcmRegistered }
    // Home's header shows the in-app feedback icon by this flag, as the parent home does.
    val isFcmRegistered: LiveData<Boolean> get() = inAppFeedbackEnabled

    // User and profile
    val userDetails = MutableLiveData<LoginUserLocalData?>()
    val userDetailsLiveData: LiveData<LoginUserLocalData?> get() = userDetails
    val loginUserData: LiveData<LoginUserLocalData?> get() = userDetails
    val isParentProfile = MutableLiveData<Boolean>()
    val isParentProfileLiveData: LiveData<Boolean> get() = isParentProfile
    val profileLoading = MutableLiveData<Boolean>()
    val profileLoadingView: LiveData<Boolean> get() = profileLoading
    val personaLoading = MutableLiveData<Boolean>()
    val isPersonaChanging: LiveData<Boolean> get() = personaLoading
    val isPersonaSelectionTooltipVisible = MutableLiveData<Boolean?>()
    val showPersonaTooltip: LiveData<Boolean?> get() = isPersonaSelectionTooltipVisible
    val filterResetFlag = MutableLiveData<Boolean>()
    val switchProfileTooltipShown = MutableLiveData<Boolean?>()
    // A mutable alias, so writing profileTooltipShown changes switchProfileTooltipShown and what
    // profileTooltipShownLazy observers see.
    val profileTooltipShown: MutableLiveData<Boolean?> get() = switchProfileTooltipShown
    val profileTooltipShownLazy = lazy<LiveData<Boolean?>> { switchProfileTooltipShown }
    // createAppConfig reads whatever this holds at that moment. A config built before a token has
    // been stored here carries a null accessToken.
    val _authToken = MutableLiveData<String?>()
    val authTokenLazy = lazy<LiveData<String?>> { _authToken }
    val _refreshToken = MutableLiveData<String?>()
    val refreshTokenLazy = lazy<LiveData<String?>> { _refreshToken }

    // Home cards
    val bannersList = MutableLiveData<List<BannersData>>()
    val bannersListLazy = lazy<LiveData<List<BannersData>>> { bannersList }
    val banners: LiveData<List<BannersData>> get() = bannersList
    val latestTestScore = MutableLiveData<LatestTestScoreData>()
    val latestTestScoreLazy = lazy<LiveData<LatestTestScoreData>> { latestTestScore }
    val outstandingPaymentDetails = MutableLiveData<OutstandingPaymentData>()
    val outstandingPaymentDetailsLazy = lazy<LiveData<OutstandingPaymentData>> { outstandingPaymentDetails }
    val liveClassResponse = MutableLiveData<ClassesListByDayLocal>()
    val liveClassResponseLazy = lazy<LiveData<ClassesListByDayLocal>> { liveClassResponse }
    val todayClasses: LiveData<ClassesListByDayLocal> get() = liveClassResponse
    val upcomingClassResponse = MutableLiveData<ClassesListByDayLocal>()
    val upcomingClassResponseLazy = lazy<LiveData<ClassesListByDayLocal>> { upcomingClassResponse }
    val scheduledClasses: LiveData<ClassesListByDayLocal> get() = upcomingClassResponse
    val liveTestResponse = MutableLiveData<LiveTestListLocal>()
    val liveTestList: LiveData<LiveTestListLocal> get() = liveTestResponse
    // Has no declared type; it takes the type of the base class's testStateLiveData and returns
    // that same object.
    val testErrorState get() = testStateLiveData
    val resumeLearning = MutableLiveData<List<ResumeLearningAsset>?>()
    val resumeLearningAssets: LiveData<List<ResumeLearningAsset>?> get() = resumeLearning
    val punchTimeData = MutableLiveData<DailyPunchData?>()
    val punchTimeDataLazy = lazy<LiveData<DailyPunchData?>> { punchTimeData }
    val dailyPunchData: LiveData<DailyPunchData?> get() = punchTimeData

    // NPS survey
    val npsSurveyInfoResponse = MutableLiveData<NPSSurveyInfoResponse>()
    val npsSurveyInfoResponseLazy = lazy<LiveData<NPSSurveyInfoResponse>> { npsSurveyInfoResponse }
    val npsSurveyInfo: LiveData<NPSSurveyInfoResponse> get() = npsSurveyInfoResponse
    val npsSubmitted = MutableLiveData<Boolean?>()
    val showNpsSurvey: LiveData<Boolean?> get() = npsSubmitted
    val npsSurveySubmitted: LiveData<Boolean?> get() = npsSubmitted
    val isSubmitting = MutableLiveData<Boolean>()
    val npsSurveyMessage = MutableLiveData<Pair<Boolean, String>>()
    val npsSurveyMessageView: LiveData<Pair<Boolean, String>> get() = npsSurveyMessage
    val npsSubmitRequest = MutableLiveData<SubmitNpsSurveyRequestModel?>()
    val npsSubmitRequestView: LiveData<SubmitNpsSurveyRequestModel?> get() = npsSubmitRequest

    // Challenger packages and cynoRen
    val packageList = MutableLiveData<Pair<List<PackageModel>?, String>>()
    val packageListLiveData: LiveData<Pair<List<PackageModel>?, String>> get() = packageList
    val packageSelectionEvents = MutableLiveData<String>()
    val packageSelectionEventsView: LiveData<String> get() = packageSelectionEvents
    val cynorenEvents = MutableLiveData<String>()
    val cynorenEventsView: LiveData<String> get() = cynorenEvents
    // Holds only the latest checkPackageSelection launch. A later call replaces the reference, so
    // only the most recent job can be reached through it.
    var checkSelectionJob: Job? = null
    val submitPackage = MutableLiveData<Boolean>()
    val cynorenPackages = MutableLiveData<List<CynorenPackageModel>?>()
    val cynorenPackagesLazy = lazy<LiveData<List<CynorenPackageModel>?>> { cynorenPackages }
    val selectedCynorenPackage = MutableLiveData<CynorenPackageModel>()
    val cynorenPackageLiveData: LiveData<CynorenPackageModel> get() = selectedCynorenPackage
    val cynorenSubjects = MutableLiveData<CynorenSubjectList>()
    val cynorenSubjectList: LiveData<CynorenSubjectList> get() = cynorenSubjects
    val promptCynorenPackageSelection = MutableLiveData<Boolean>()
    val promptCynorenPackageSelectionLazy = lazy<LiveData<Boolean>> { promptCynorenPackageSelection }
    val submitCynorenPackage = MutableLiveData<Boolean>()
    val submitCynorenPackageLazy = lazy<LiveData<Boolean>> { submitCynorenPackage }
    val openCynoren = MutableLiveData<CynorenEntryPoint>()
    val openCynorenLazy = lazy<LiveData<CynorenEntryPoint>> { openCynoren }

    // Timetable and attendance
    var selectedDate: LocalDate? = null
    val calendarClassesResponse = MutableLiveData<ClassesListResponseLocal>()
    val calendarClassesResponseLazy = lazy<LiveData<ClassesListResponseLocal>> { calendarClassesResponse }
    val selectedDayClasses = MutableLiveData<ClassesListByDayLocal>()
    val selectedDayClassesLazy = lazy<LiveData<ClassesListByDayLocal>> { selectedDayClasses }
    val timeLineList = MutableLiveData<DayViewTimeModel>()
    val timeLineListLazy = lazy<LiveData<DayViewTimeModel>> { timeLineList }
    val dayLoadingState = MutableLiveData<Boolean>()
    val dayLoadingStateView: LiveData<Boolean> get() = dayLoadingState
    val attendanceResponse = MutableLiveData<Attendance>()
    val attendanceResponseLazy = lazy<LiveData<Attendance>> { attendanceResponse }
    // Starts at THIS_MONTH, which matches the start and end timestamps set below. queryCustomDate
    // reloads on a range change only while this is not CUSTOM.
    val _selectedRangeAttendance = MutableStateFlow(DateRange.THIS_MONTH)
    val selectedRangeAttendance: StateFlow<DateRange> get() = _selectedRangeAttendance
    val _customStartDateAttendance = MutableStateFlow<String?>(null)
    val customStartDateAttendance: StateFlow<String?> get() = _customStartDateAttendance
    val _customEndDateAttendance = MutableStateFlow<String?>(null)
    val customEndDateAttendance: StateFlow<String?> get() = _customEndDateAttendance
    // The range starts as the sheet's "This month": the 1st at 00:00 to the end of today.
    val _customStartTimeAttendance = MutableStateFlow<Long?>(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); setStartOfDay(this) }.timeInMillis)
    val customStartTimeAttendance: StateFlow<Long?> get() = _customStartTimeAttendance
    // Evaluated once, when the view model is built. It stays at that day's 23:59:59.999 until
    // something sets it again.
    val _customEndTimeAttendance = MutableStateFlow<Long?>(Calendar.getInstance().apply { setEndOfDay(this) }.timeInMillis)
    val customEndTimeAttendance: StateFlow<Long?> get() = _customEndTimeAttendance

    // Branch contacts
    val _jalneLiaResponse = MutableLiveData<JalneLia>()
    // The by lazy delegate makes this getter return _jalneLiaResponse itself, resolved on first
    // read.
    val jalneLiaResponseLazy: LiveData<JalneLia> by lazy { _jalneLiaResponse }
    val _contactMessage = MutableLiveData<String?>()
    val contactMessageView: LiveData<String?> get() = _contactMessage
    val _contactLoader = MutableLiveData<Boolean>()
    // contactLoader hands out the mutable _contactLoader, so writes through it reach
    // contactLoaderLazy observers too.
    val contactLoader: MutableLiveData<Boolean> get() = _contactLoader
    val contactLoaderLazy: LiveData<Boolean> by lazy { _contactLoader }

    // Replay is zero, so an event emitted while nothing collects is lost. With a collector, one
    // event can wait in the buffer, and a second tryEmit before the first is taken returns false
    // and that event is not delivered.
    private val _uiEvent = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

    /** Where a bottom-navigation item leads when it is tapped on the home tab. */
    sealed class NavigationDestination {
        /** The doubts landing page. */
        class ScreenDestination : NavigationDestination()

        /** The tests screen. */
        class ActionDestination : NavigationDestination()
    }

    /** One-off events the home fragment acts on. */
    sealed class UiEvent {
        /**
         * Both events are objects, so each is a single shared instance, and collectors can match
         * them with is or ==.
         */
        object NavigateToTests : UiEvent()
        object NavigateToLandingPage : UiEvent()
    }

    fun navigateTo(destination: NavigationDestination) {
        // tryEmit does not suspend, so navigateTo can be called straight from a click. The when
        // over the sealed class is exhaustive, so adding a destination fails to compile until it
        // is mapped here.
        _uiEvent.tryEmit(
            when (destination) {
                is NavigationDestination.ScreenDestination -> UiEvent.NavigateToLandingPage
                is NavigationDestination.ActionDestination -> UiEvent.NavigateToTests
            }
        )
    }

    // The base test view model calls these hooks, so its test flows drive the same homeLoader as
    // the home tab's own loads.
    override fun showHomeLoader() {
        homeLoader.value = true
    }

    override fun hideHomeLoader() {
        homeLoader.value = false
    }

    fun fetchTestURL(test: TestLocalData) = getTestURL(test)

    fun fetchResultURL(test: TestLocalData) = getResultURL(test)

    // startTest and resumeTest both resolve to getTestURL, exactly as fetchTestURL does. Only the
    // caller's use of the result tells them apart.
    fun startTest(test: TestLocalData) = getTestURL(test)

    fun resumeTest(test: TestLocalData) = getTestURL(test)

    // Clears the base class's loading state, which testErrorState exposes.
    fun clearTestError() = clearLoadingState()

    fun setPackageSelectedFlag(selected: Boolean) {
        packageSelectedFlag.value = selected
    }

    // The players' asset, progress and bookmark calls go under the content service's cynoRen path.
    fun createAppConfig(appName: String) = AppConfig(
        baseUrl = BaseUrlConfig.baseUrl,
        contextPath = "chl/api/v2/cynoren",
        accessToken = _authToken.value,
        appClientId = "YOUR_CYNOREN_CLIENT_ID",
        appName = appName
    )

    // User and tokens

    fun getUserDetails() {
        lazyScope.value.launch {
            // A new fetcher is built for each call. It is given the saved-user use case cast to
            // the cached LoginUserLocalData type it reads.
            UserDetailsFetcher(
                getSavedUserDetailsUseCase as SuspendUseCase<CachedValue<LoginUserLocalData>>,
                this@DashboardViewModel
            ).fetch()
        }
    }

    fun fetchAuthToken() {
        lazyScope.value.launch { fetchAuthTokenUnwrapped(fetchAuthTokenUseCase) }
    }

    fun fetchRefreshToken() {
        lazyScope.value.launch { fetchRefreshTokenUnwrapped(fetchRefreshTokenUseCase) }
    }

    fun removeUserLoginState(loginState: LoginState) {
        lazyScope.value.launch {
            // Runs with the given loginState, cast to the untyped processor the task expects.
            RemoveLoginStateFetchTask(
                saveLoginStateUseCase as AppDataProcessor<AppData, Any?>, loginState, this@DashboardViewModel
            ).run()
        }
    }

    fun switchProfile(profileType: String) {
        // Set before the launch so the More tab's loader shows at once, even before the coroutine
        // starts.
        moreLoader.value = true
        lazyScope.value.launch {
            // profileType goes both into the request and to the handler separately, so the handler
            // knows which profile was asked for.
            switchProfileFetch(
                switchProfileProcess as AppDataProcessor<AppData, Either<SwitchProfileResponse, Failure>?>,
                SwitchProfileRequest(profileType), this@DashboardViewModel, profileType
            )
        }
    }

    fun getSwitchProfileTooltipShown() {
        lazyScope.value.launch {
            SwitchProfileTooltipFetcher(getSwitchProfileTooltipShown, this@DashboardViewModel).fetch()
        }
    }

    fun setSwitchProfileTooltipShown() {
        lazyScope.value.launch {
            // Stores a SwitchProfileTooltipData of true and passes true alongside it to the
            // handler.
            setSwitchProfileTooltipShownData(setSwitchProfileTooltipShown, SwitchProfileTooltipData(true), true)
        }
    }

    fun checkPersonaTooltip() {
        // The fetch object is called as a function through its invoke operator, inside the
        // launched coroutine.
        lazyScope.value.launch { CheckPersonaTooltipFetch(personaTooltipDismissedGetUseCase, this@DashboardViewModel)() }
    }

    fun setPersonaSelectionTooltipDismissed() {
        // The object itself is the coroutine block, so it must be a suspending CoroutineScope.()
        // -> Unit. The this passed here is evaluated outside any lambda, so it is the view model.
        lazyScope.value.launch(block = PersonaSelectionTooltipDismissFetch(
            personaTooltipDismissedSetUseCase, PersonaSelectionTooltipData(true), this
        ))
    }

    fun onPersonaChanged(persona: String) {
        // personaLoading turns true before the update starts, so isPersonaChanging observers see
        // it at once.
        personaLoading.value = true
        lazyScope.value.launch { updateUserPersona(persona) }
    }

    // Identical to onPersonaChanged.
    fun changePersona(persona: String) = onPersonaChanged(persona)

    // Home

    /**
     * Reloads the home tab. The feature configs decide which of the optional cards are fetched.
     */
    fun refreshDashboard(showLoader: Boolean) {
        // When showLoader is false, no call in this method sets homeLoader to true. Each handler
        // still publishes its own result.
        if (showLoader) homeLoader.value = true
        // Each call below launches its own coroutine and returns at once. The fetches run side by
        // side, and their results arrive in no fixed order.
        getAppFeatureConfigs()
        getBannersDetails()
        getIsFCMRegistered()
        getAttendancePunchTimes()
        getSwitchProfileTooltipShown()
        checkPersonaTooltip()
        // A 40/80 persona gets its classes from the schedule once the feature configs arrive.
        if (!dataLoaded) {
            // isRefresh is !showLoader. With showLoader true, getLiveClassesDetails sets
            // homeLoader true again, which it already is. With false, it leaves the loader alone.
            getLiveClassesDetails(!showLoader)
            getUpcomingClassesDetails()
        }
        // Resume learning is fetched only when a cynoRen package has been selected, using that
        // package's id.
        selectedCynorenPackage.value?.id?.let { getResumeLearning(it) }
    }

    fun getAppFeatureConfigs() {
        lazyScope.value.launch { AppFeatureConfigsFetch(fetchFeatureConfigsUseCase, this@DashboardViewModel).run() }
    }

    fun getBannersDetails() {
        lazyScope.value.launch {
            // The banner fetch uses dashboardFetcher, cast to the banners result type.
            BannersFetch(dashboardFetcher as SuspendUseCase<Either<BannersResponse, Failure>>, this@DashboardViewModel).run()
        }
    }

    fun getIsFCMRegistered() {
        lazyScope.value.launch { getIsFcmRegisteredFetch(getFcmRegisteredStatusUseCase) }
    }

    fun getLatestTestScore() {
        lazyScope.value.launch {
            // The dashboard summary use case supplies the latest test score.
            getLatestTestScoreFetch(dashboardSummaryUseCase as SuspendUseCase<Either<LatestTestScoreData, Failure>>)
        }
    }

    fun getLatestOutstandingPayment() {
        lazyScope.value.launch {
            // Always asks for the "latest" outstanding payment.
            getLatestOutstandingPaymentFetch(
                outstandingPaymentUseCase as AppDataProcessor<AppData, Either<OutstandingPaymentData, Failure>?>,
                OutstandingPaymentRequest("latest")
            )
        }
    }

    /** Today's punch-in and punch-out times. */
    fun getAttendancePunchTimes() {
        // Calendar.getInstance uses the device's default zone and the current time. Say it is
        // 14:30: the calendar is first moved to 00:00:00.000 of today, read, and then moved to
        // 23:59:59.999.
        val calendar = Calendar.getInstance()
        setStartOfDay(calendar)
        // Must be read before setEndOfDay, because both setters change the same calendar in place.
        val start = calendar.timeInMillis
        setEndOfDay(calendar)
        lazyScope.value.launch {
            FetchAttendancePunchTimesFetch(
                attendancePunchTimeUseCase as AppDataProcessor<AppData, Either<AttendancePunchTimeResponse, Failure>?>,
                AttendancePunchTimeRequest(start, calendar.timeInMillis), this@DashboardViewModel
            )()
        }
    }

    fun getLiveClassesDetails(isRefresh: Boolean) {
        // The loader shows only for a non-refresh load, which refreshDashboard passes when it
        // shows its own loader.
        if (!isRefresh) homeLoader.value = true
        lazyScope.value.launch {
            // classesUseCase re-casts fetchClassesUseCase on every access. The live query is sent
            // as the string "live".
            fetchLiveClassesDetails(classesUseCase, LiveOrUpcomingClassQuery("live"), this@DashboardViewModel)
        }
    }

    fun getUpcomingClassesDetails() {
        lazyScope.value.launch {
            // The upcoming query uses the same use case, cast to the untyped processor this
            // fetcher takes.
            UpcomingClassesDetailsFetcher(
                fetchClassesUseCase as AppDataProcessor<AppData, Any?>,
                LiveOrUpcomingClassQuery("upcoming"), this@DashboardViewModel
            ).fetch()
        }
    }

    private val classesUseCase
        get() = fetchClassesUseCase as AppDataProcessor<AppData, Either<ClassesListResponseLocal, Failure>?>

    // Unlike the launchers above, these two and fetchCheckAndShowNotificationReminder are suspend
    // functions. They run in the caller's coroutine with a use case the caller supplies, such as
    // the public classScheduleUseCase.
    suspend fun fetchLiveClassSchedule(useCase: ClassScheduleUseCase, request: ClassScheduleRequest) =
        getLiveClassScheduleFetch(useCase as AppDataProcessor<AppData, Either<ClassesListByDayLocal, Failure>>, request)

    suspend fun fetchUpcomingClassSchedule(useCase: ClassScheduleUseCase, request: ClassScheduleRequest) =
        UpcomingClassScheduleFetcher(
            useCase as AppDataProcessor<AppData, Either<ClassesListByDayLocal, Failure>?>, request, this
        ).fetch()

    // count and interval are handed unchanged to the reminder check, together with this view
    // model.
    suspend fun fetchCheckAndShowNotificationReminder(
        useCase: SuspendUseCase<CachedValue<NotificationReminderAppData>>,
        count: Int,
        interval: Long
    ) = CheckNotificationReminderFetch(useCase, this, count, interval)()

    fun getLiveTestData() {
        lazyScope.value.launch {
            // The persona is read from userDetails when the call is made, so it is null if no user
            // has been loaded yet.
            fetchLiveTestData(
                liveTestUseCase as AppDataProcessor<AppData, Either<LiveTestListLocal, Failure>?>,
                LiveTestRequest("live", 5, 5, userDetails.value?.persona), this@DashboardViewModel
            )
        }
    }

    // NPS survey

    fun getNpsSurveyInfo() {
        // Delegates to the suspend overload below with this class's own NPS use case.
        lazyScope.value.launch { fetchNpsSurveyInfo(npsSurveyInfoUseCase) }
    }

    // The call inside has two arguments, so it cannot resolve to this one-argument member. It goes
    // to the handler function of the same name, not back here.
    suspend fun fetchNpsSurveyInfo(useCase: SuspendUseCase<Either<NPSSurveyInfoResponse, Failure>?>) =
        fetchNpsSurveyInfo(useCase, this)

    /**
     * isShowLoader is true for the survey's final step: the loader shows and, once the answers
     * are saved, npsSubmitRequest carries them on to the next page.
     */
    fun submitNpsSurvey(request: SubmitNpsSurveyRequestModel, message: String, isShowLoader: Boolean) {
        // Only the final step shows the home loader; earlier steps submit quietly.
        if (isShowLoader) homeLoader.value = true
        // The result is cast to an Either of a remote response. If process returns null, the ?.
        // operator skips either, so neither the result handler nor the failure handler runs.
        lazyScope.value.launch {
            (submitNpsSurveyUseCase.process(request) as Either<RemoteResponse<*>, Failure>?)?.either(
                NpsSurveyResultHandler(this@DashboardViewModel, isShowLoader, request, message),
                NpsSurveyFailureHandler(this@DashboardViewModel, message)
            )
        }
    }

    // Challenger packages

    fun getPackageList(packageName: String) {
        // The loader turns on before the launch; the package name goes both into the request and
        // to the handler.
        homeLoader.value = true
        lazyScope.value.launch {
            fetchPackageList(
                packageTypeUseCase as AppDataProcessor<AppData, Either<GetPackageListResponse, Failure>?>,
                PackageType(packageName), this@DashboardViewModel, packageName
            )
        }
    }

    /**
     * Opens the challenger for packageName when its package is already chosen; otherwise leads to
     * the package list.
     */
    fun checkPackageSelection(packageName: String) {
        checkSelectionJob = lazyScope.value.launch {
            // The selection state for this package name comes back as a flow.
            val selected = fetchPackageSelectionUseCase.process(GetPackageSelectedStateRequest(packageName))
            // firstOrNull takes the first emitted value, or null for an empty flow. Comparing it
            // with == true treats both null and false as not selected.
            CheckPackageSelectionCoroutine(this@DashboardViewModel, packageName)(selected.firstOrNull() == true)
        }
    }

    fun setPackageSelection(packageName: String, notify: Boolean) {
        lazyScope.value.launch {
            // notify is stored inside PackageSelectedState and also passed on, along with the
            // name, for the handler's follow-up.
            setPackageSelectionData(
                savePackageSelection as AppDataProcessor<AppData, Any?>,
                PackageSelectedState(notify, packageName), packageName, notify
            )
        }
    }

    /** Called once the selection is stored: a notified selection opens the challenger. */
    fun doOnSelectedPackageFound(notify: Boolean, packageName: String) {
        // With notify false nothing is emitted, so storing a selection quietly does not open the
        // challenger.
        if (notify) packageSelectionEvents.value = packageName
    }

    fun putSelectedPackage(packageId: Int) {
        homeLoader.value = true
        lazyScope.value.launch {
            // The submit response is read as a package list response, the same type getPackageList
            // uses.
            PutSelectedPackageFetchTask(
                packageSubmitUseCase as AppDataProcessor<AppData, Either<GetPackageListResponse, Failure>?>,
                PackageSubmit(packageId), this@DashboardViewModel
            ).run()
        }
    }

    // cynoRen

    fun getCynorenPackageList() {
        homeLoader.value = true
        lazyScope.value.launch {
            // The package list use case is cast to the cynoRen package response it returns.
            getCynorenPackageListFetch(cynorenPackagesUseCase as SuspendUseCase<Either<CynorenPackageResponseModel, Failure>>)
        }
    }

    fun postCynorenSelectedPackage(packageId: Int, language: String?) {
        homeLoader.value = true
        // The first, compulsory pick opens cynoRen once it is saved (CynorenEntryObserver); a change
        // made from More doesn't.
        if (promptCynorenPackageSelection.value == true) isRefreshing = true
        lazyScope.value.launch {
            // Language may be null; both values go into the submit request as given.
            PostCynorenFetchTask(
                cynorenPackageSubmitUseCase as AppDataProcessor<AppData, Either<CynorenPackageResponseModel, Failure>?>,
                CynorenPackageSubmit(packageId, language), this@DashboardViewModel
            ).run()
        }
    }

    fun getResumeLearning(packageId: Int) {
        lazyScope.value.launch {
            // The selected package's language is read now, and it is null while no package is
            // selected.
            fetchResumeLearning(
                cynorenPackageRequestUseCase as AppDataProcessor<AppData, Either<ResumeLearningResponse, Failure>?>,
                PackageRequest(packageId, selectedCynorenPackage.value?.selectedLanguage), this@DashboardViewModel
            )
        }
    }

    // Timetable and attendance

    fun onDaySelect(date: LocalDate, isRefreshing: Boolean) {
        // The parameter isRefreshing shadows the class property of the same name, so this method
        // reads its argument, not the field. The same holds in getAttendanceList.
        if (!isRefreshing) dayLoadingState.value = true
        val zone = ZoneId.systemDefault()
        val isoFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        // The day is bounded in the device's zone, with ISO offsets. For a day in a +05:30 zone,
        // the start is 00:00:00+05:30 and the end is the next day's start minus one second,
        // 23:59:59+05:30. Deriving the end from the next start also stays correct on days whose
        // length differs.
        val request = CalendarClassesRequest(
            date.atStartOfDay(zone).format(isoFormat),
            date.plusDays(1).atStartOfDay(zone).minusSeconds(1).format(isoFormat),
            isTestEnabled.value == true
        )
        lazyScope.value.launch {
            // The date is also passed as a dd-MM-yyyy string, alongside the request.
            OnDaySelectFetchTask(
                getCalendarClassesUseCase as AppDataProcessor<AppData, Either<ClassesListResponseLocal, Failure>?>,
                request, this@DashboardViewModel, date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            ).run()
        }
    }

    /** Loads the attendance for the range chosen in the filter sheet. */
    fun getAttendanceList(isRefreshing: Boolean) {
        if (!isRefreshing) dayLoadingState.value = true
        // Both times can be null after queryCustomDate(true) has reset the custom range, and the
        // request then carries the nulls.
        val request = AttendanceFilterRequest(_customStartTimeAttendance.value, _customEndTimeAttendance.value)
        lazyScope.value.launch {
            // The task is told whether to show the loader by !isRefreshing, the same condition
            // that set dayLoadingState above.
            AttendanceListFetch(
                dashboardDataProcessor as AppDataProcessor<AppData, Either<Attendance, Failure>?>,
                request, !isRefreshing, this@DashboardViewModel
            ).run()
        }
    }

    /**
     * With false, as a range is picked: a preset range applies at once; the custom range waits
     * until its dates are applied. With true, as Reset on the custom range: its From and To dates
     * and timestamps are cleared, and nothing is loaded.
     */
    fun queryCustomDate(isCustom: Boolean) {
        // Reset leaves _selectedRangeAttendance as it is, so the range stays CUSTOM with no dates
        // until new ones are applied.
        if (isCustom) {
            _customStartDateAttendance.value = null
            _customEndDateAttendance.value = null
            _customStartTimeAttendance.value = null
            _customEndTimeAttendance.value = null
        } else if (_selectedRangeAttendance.value != DateRange.CUSTOM) getAttendanceList(isRefreshing = false)
    }

    // Branch contacts

    fun fetchJalneLia() {
        lazyScope.value.launch {
            // The contacts use case is cast to a nullable Either of JalneLia.
            fetchJalneLiaUnwrapped(dashboardFetchUseCase as SuspendUseCase<Either<JalneLia, Failure>?>)
        }
    }

    companion object {
        /** Moves the calendar to 00:00:00.000 of its day. */
        @JvmStatic
        fun setStartOfDay(calendar: Calendar) {
            // Only the time fields change, so the calendar stays on the same day in its own zone.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }

        /** Moves the calendar to 23:59:59.999 of its day. */
        @JvmStatic
        fun setEndOfDay(calendar: Calendar) {
            // Ending at 999 ms makes the range cover the whole last second of the day, so start
            // and end together bound the day inclusively.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }
    }
}
