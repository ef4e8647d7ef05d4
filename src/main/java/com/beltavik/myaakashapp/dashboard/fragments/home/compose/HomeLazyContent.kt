package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import a1.o0_2
import a1.w1_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentContainerView
import app.resources5.DimenRes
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
import jn.y_2
import k2.f_2

/**
 * Composable body for the home screen's scrolling list. It holds every value the list items need
 * and passes them unchanged, in declaration order, to HomeLazyContentItems. Many parameters share
 * a type, such as the several () -> Unit actions and the w1_2<Boolean> flags, so swapped arguments
 * would still compile. Keep this order matched to that function's parameters when adding or
 * removing one.
 */
internal class HomeLazyContent(
    private val listState: LazyListState,
    private val packageModel: CynorenPackageModel?,
    private val loginUser: w1_2<LoginUserLocalData?>,
    private val dailyPunch: w1_2<DailyPunchData?>,
    private val flagE: w1_2<Boolean>,
    private val onIndexSelected: (Int) -> Unit,
    private val onScoreCardClick: (TestScoreCardType) -> Unit,
    private val index: Int,
    private val liveTests: w1_2<LiveTestListLocal?>,
    private val expandedState: o0_2<Boolean>,
    private val onTestClick: (TestLocalData, TestRedirection) -> Unit,
    private val sectionIndex: Int,
    private val classesByDay: w1_2<ClassesListByDayLocal?>,
    private val onClassToggle: (Boolean, DayClassEventModel?) -> Unit,
    private val position: Int,
    private val onClassAction: (String, DayClassEventModel?) -> Unit,
    private val npsSurvey: w1_2<NPSSurveyInfoResponse?>,
    private val surveyVisible: w1_2<Boolean>,
    private val coroutineScope: y_2,
    private val viewModel: DashboardViewModel,
    private val context: Context,
    private val fragmentContainer: FragmentContainerView,
    private val sheetState: ModalBottomSheetState,
    private val sheetTypeState: o0_2<HomeBottomSheetType>,
    private val isVisibleState: w1_2<Boolean>,
    private val onSheetDismiss: () -> Unit,
    private val classesByDayAlt: w1_2<ClassesListByDayLocal?>,
    private val featureConfig: w1_2<FeatureConfigInfo?>,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val cynorenSubjects: w1_2<CynorenSubjectList?>,
    private val onCynorenEntry: (CynorenEntryPoint) -> Unit,
    private val onCynorenClick: () -> Unit,
    private val resumeAssets: w1_2<List<ResumeLearningAsset>?>,
    private val onResumeAssetClick: (ResumeLearningAsset) -> Unit,
    private val onResumeAssetAction: (ResumeLearningAsset) -> Unit,
    private val onResumeAssetDelete: (ResumeLearningAsset) -> Unit,
    private val onResumeDismiss: () -> Unit,
    private val resumeVisible: w1_2<Boolean>,
    private val onExtraAction: () -> Unit,
    private val flagC: w1_2<Boolean>,
    private val onUrlClick: (String) -> Unit,
    private val flagE2: w1_2<Boolean>,
    private val onRetry: () -> Unit,
    private val banners: w1_2<List<BannersData>?>,
    private val onBannerClick: (String) -> Unit,
    private val onBannerDismiss: () -> Unit,
) : Function2<Composer, Int, Unit?> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The list is emitted unless the changed bits masked by 11 equal 2 and composer.i() also
        // returns true. Both conditions must hold for the list to be left out on this pass.
        if ((changed and 11) != 2 || !composer.i()) {
            // Weight 1 with fill, so the list takes the remaining height of its parent.
            require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
            // contentPadding is applied inside the scroll viewport. The first item starts below
            // the top gap, and the last item can scroll up clear of the bottom gap, without
            // shrinking the list itself.
            LazyColumn(
                modifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                state = listState,
                contentPadding = PaddingValues(
                    top = f_2.a(
                        DimenRes.dimen_14_dp,
                        composer
                    ),
                    bottom = f_2.a(DimenRes._34sdp, composer)
                )
            ) {
                // Every item comes from this one call. listState tracks positions by item index,
                // so changing the number or order of items added here shifts which item a saved
                // position points at.
                HomeLazyContentItems(
                    packageModel,
                    loginUser,
                    dailyPunch,
                    flagE,
                    onIndexSelected,
                    onScoreCardClick,
                    index,
                    liveTests,
                    expandedState,
                    onTestClick,
                    sectionIndex,
                    classesByDay,
                    onClassToggle,
                    position,
                    onClassAction,
                    npsSurvey,
                    surveyVisible,
                    coroutineScope,
                    viewModel,
                    context,
                    fragmentContainer,
                    sheetState,
                    sheetTypeState,
                    isVisibleState,
                    onSheetDismiss,
                    classesByDayAlt,
                    featureConfig,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    cynorenSubjects,
                    onCynorenEntry,
                    onCynorenClick,
                    resumeAssets,
                    onResumeAssetClick,
                    onResumeAssetAction,
                    onResumeAssetDelete,
                    onResumeDismiss,
                    resumeVisible,
                    onExtraAction,
                    flagC,
                    onUrlClick,
                    flagE2,
                    onRetry,
                    banners,
                    onBannerClick,
                    onBannerDismiss
                )
            }
        } else {
            // Taken only when the masked changed bits equal 2 and composer.i() is true. Nothing in
            // the list is emitted.
            composer.F()
        }
    }
}
