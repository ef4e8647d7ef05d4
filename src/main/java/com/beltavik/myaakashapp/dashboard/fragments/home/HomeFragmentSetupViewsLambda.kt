/*
 * Builds the home screen's Compose content by passing the HomeScreen composable the fragment's
 * dashboard view model, two views looked up in the host activity, and a long run of tap handlers.
 * Some handlers are action classes that each receive the fragment. The rest are inline lambdas
 * that launch activities, navigate in the nav graph, or post a Cynoren entry point through the
 * fragment. Several of them also record an analytics event. The inline lambdas read the view model
 * when they are tapped, not when the screen is composed, so they see the LiveData values current
 * at that moment.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import events.AnalyticsEvents.AnalyticsEvent
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.beltavik.audiobook.domain.model.AppConfig
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.ui.AudioPlayerActivity
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType
import com.beltavik.myaakashapp.dashboard.activities.QrScanVideoPlayerActivity
import com.vallenix.challenger_library.utils.CynorenEntryPoint
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import web.openInBrowser
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentContainerView
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.Home as HomeScreen
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference
import app.resources4.AnalyticsTracker
import androidx.navigation.fragment.NavHostFragment

// Compose content of the home screen, set up by HomeFragment.setupViews
class HomeFragmentSetupViewsLambda(private val fragment: HomeFragment) {
    @Composable
    operator fun invoke() {
            val dashboardViewModel = fragment.viewModelInstance
            // This is null when the fragment has no activity or the layout lacks the id, and
            // HomeScreen receives it as nullable.
            val bottomNavigationView = fragment.activity?.findViewById<BottomNavigationView>(R.id.nav_view)
            val frameLayout = fragment.activity?.findViewById<FragmentContainerView>(R.id.fragment_container_dashboard)
            // HomeScreen's arguments are positional. Two lambdas of the same shape, such as the
            // several no-argument ones, would still compile if swapped but would be wired to the
            // wrong taps.
            HomeScreen(dashboardViewModel, bottomNavigationView, frameLayout, JoinClassAction(fragment), { eventName: String, classModel: DayClassEventModel ->
                // As the parent home: class details open with the lecture-content flag and the app's config.
                val viewModel = fragment.viewModelInstance
                // The lecture-content flag falls back to false while the feature config is
                // unloaded or has no lectureContent entry.
                ClassDetailsActivity.ActivityLauncher.launch(
                    WeakReference(fragment.activity),
                    viewModel.featureConfigInfoView.value?.features?.lectureContent?.isEnabled ?: false,
                    viewModel.createAppConfig("Aakash_Digital"),
                    classModel
                )
                // The click is reported after the launch call, with the event name the screen
                // supplied.
                HomeFragment.sendEventLiveClassBtnClick(eventName, classModel, false)
            }, { url: String ->
                // A banner's link opens in the browser; the tap is tracked even without a link.
                if (url.isNotEmpty()) fragment.activity?.let { openInBrowser(it, url) }
                AnalyticsTracker.track(AnalyticsEvent("tap_home_banner"))
            }, fragment::shareApp, {
                // requireActivity throws if the fragment is detached, unlike the null-safe
                // fragment.activity used by the banner handler.
                ProfileActivity.Launcher.start(WeakReference(fragment.requireActivity()))
                AnalyticsTracker.track(AnalyticsEvent("tap_profile_profile"))
            }, fragment::fetchData, { HomeFragment.openLandingPageFromADS(fragment) }, {
                val args = Bundle()
                args.putBoolean("showToolTip", true)
                // The More destination opens with showToolTip set to true and no navigation
                // options.
                NavHostFragment.findNavController(fragment).navigate(R.id.dest_more, args, null)
                AnalyticsTracker.track(AnalyticsEvent("student_tap_home_profileswitchbanner"))
            }, { s: String ->
                fragment.viewModelInstance.checkPackageSelection(s)
                // Only the exact key "jee_challenger" is tracked as jeechallenger. Every other key
                // is tracked as neetchallenger.
                AnalyticsTracker.track(AnalyticsEvent(if (s == "jee_challenger") "jeechallenger" else "neetchallenger"))
            }, RateUsAction(fragment), ServiceRequestAction(fragment), ImageViewAction(fragment), ScheduleClassesAction(fragment), TestDetailsAction(fragment), TestsActivityAction(fragment), CynorenAction(fragment), VideoPlayerAction(fragment), NotificationAction(fragment), {
                // The app's notification settings screen, in its own task.
                fragment.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    // The new-task flag is added before the package extra, which tells the
                    // settings screen which app's notification settings to show.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // requireContext throws if the fragment is no longer attached when the tap
                    // arrives.
                    putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
                })
            }, {
                // Recorded lectures are the past classes of the Cynoren schedule.
                fragment.postCynorenEntryPoint(CynorenEntryPoint.ScheduledClassesScreen(CynorenEntryPoint.ScheduledClassesScreen.ScheduledClassesFilter.Past))
            }, { asset: ResumeLearningAsset ->
                // As the video path: the audio player resumes the asset where it was left.
                val viewModel = fragment.viewModelInstance
                // Any part of the asset that is missing becomes a null field. Integer positions
                // and durations are widened to Long, and isFromDashBoard is always true.
                val audioInfo = AudioInfo(
                    packageId = viewModel.cynorenPackageLiveData.value?.id,
                    courseId = asset.subject?.courseId,
                    nodeId = asset.chapter?.id,
                    subjectId = asset.subject?.id,
                    subjectName = asset.subject?.name,
                    topicId = asset.chapter?.topicId,
                    audioAssetId = asset.asset?.id,
                    isBookmarked = asset.asset?.isBookmarked,
                    title = asset.asset?.title,
                    currentPosition = asset.asset?.currentPosition?.toLong(),
                    maxPosition = asset.asset?.maxPosition?.toLong(),
                    totalDuration = asset.asset?.totalDuration?.toLong(),
                    isFromDashBoard = true,
                    isCompleted = asset.asset?.isCompleted
                )
                // The Cynoren config supplies the connection fields, which are copied into the
                // audiobook module's AppConfig.
                val videoConfig = viewModel.createAppConfig("CYNOREN")
                // The refresh token and the language are read at tap time. The language is null
                // when no Cynoren package is loaded.
                val appConfig = AppConfig(baseUrl = videoConfig.baseUrl, contextPath = videoConfig.contextPath, accessToken = videoConfig.accessToken, appClientId = videoConfig.appClientId, appName = videoConfig.appName, isCynoren = true,
                    refreshToken = viewModel.refreshTokenLazy.value.value, language = viewModel.cynorenPackageLiveData.value?.selectedLanguage)
                // fragment.context can be null, so the weak reference may wrap null. The last
                // argument is passed as null.
                AudioPlayerActivity.ActivityLauncher.launch(WeakReference(fragment.context), appConfig, audioInfo, null)
            }, { asset: ResumeLearningAsset ->
                // The ebook opens inside Cynoren at the asset to resume; an asset missing an id opens nothing.
                val packageId = fragment.viewModelInstance.cynorenPackageLiveData.value?.id
                val subject = asset.subject
                val topic = asset.asset
                if (packageId != null && subject != null && topic != null) {
                    // The ids are listed as topic, chapter, course and subject, which is the order
                    // EbookDataModel takes them after packageId.
                    val ids = listOf(topic.id, asset.chapter?.id, subject.courseId, subject.id)
                    // The !! at the call below relies on this check. For example, a chapter with a
                    // null id fails all{}, and nothing opens.
                    if (ids.all { it != null }) {
                        fragment.postCynorenEntryPoint(
                            CynorenEntryPoint.EbookScreen(
                                CynorenEntryPoint.EbookScreen.EbookDataModel(packageId, ids[0]!!, ids[1]!!, ids[2]!!, ids[3]!!, subject, topic)
                            )
                        )
                    }
                }
            }, { packageId: Int ->
                // Selecting the School Plus package opens Cynoren on it once the selection is saved.
                val viewModel = fragment.viewModelInstance
                // The refreshing flag is set before posting the selection, and the current
                // package's language is carried over to the new package.
                viewModel.isRefreshing = true
                viewModel.postCynorenSelectedPackage(packageId, viewModel.cynorenPackageLiveData.value?.selectedLanguage)
            }, { type: TestScoreCardType ->
                // Cynoren shows the diagnostic score card on its notes screen and the mock one on its doubts screen.
                fragment.postCynorenEntryPoint(
                    if (type == TestScoreCardType.DIAGNOSTIC) CynorenEntryPoint.NotesScreen else CynorenEntryPoint.DoubtsScreen
                )
            }, { fragment.postCynorenEntryPoint(CynorenEntryPoint.SearchScreen) }, { fragment.startActivity(Intent(fragment.requireContext(), QrScanVideoPlayerActivity::class.java)) })
    }
}
