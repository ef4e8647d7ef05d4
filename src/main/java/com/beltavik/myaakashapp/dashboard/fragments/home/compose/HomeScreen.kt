package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentContainerView
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallenix.challenger_library.utils.CynorenEntryPoint

/**
 * The student home tab's screen as the fragment sets it: [Home] with the fragment's actions, in
 * Home's parameter order.
 */
@Composable
fun HomeScreen(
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
) = Home(
    viewModel, bnv, bnvHost, joinClass, openClassDetails, onClick, shareApp, openProfile, onSwipeRefresh,
    onDocClick, onSwitchProfileClick, onChallengerClick, onHeaderRatingClick, openServiceRequest,
    launchImageViewActivity, openScheduleClasses, openTestDetails, openTestsActivity, openCynoren,
    openVideoPlayer, onNotificationIconClick, onOpenNotificationSettings, onOpenAdRecordedLectures,
    openAudioPlayer, openEbook, onSchoolPlusClick, onViewScoreCard, openViewMyResources, openQrCodeScanner
)
