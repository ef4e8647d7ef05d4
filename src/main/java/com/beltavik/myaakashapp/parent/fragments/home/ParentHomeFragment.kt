/*
 * Hosts the parent home screen as a Compose view inside a view-binding fragment and routes each
 * action from ParentHome to navigation, an external intent or an analytics event. setupViews sets
 * the composable content, starts the first load through fetchData, runs a one-time deep-link
 * action taken from the activity intent, and creates the Play review manager. observeViewModel
 * attaches observers to DashboardViewModel. Two of those observers wait and then show a rating
 * bottom sheet, but only while the fragment is resumed and its parent fragment is still added.
 * showRatingDialog chains an emoticon sheet into a feedback sheet and is reached from the header
 * button, the deep link and the in-app feedback observer.
 */
package com.beltavik.myaakashapp.parent.fragments.home

import app.resources4.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import callbacks.AppInjector
import callbacks.FortDateComparator
import callbacks.HomeLoaderObserver
import callbacks.PermissionStateObserver
import callbacks.PlayStoreReviewListener
import callbacks.TermDateComparator
import com.beltavik.commonutils.appFeedback.ExperienceEmoticonsBottomSheet
import com.beltavik.commonutils.appFeedback.ExperienceFeedbackBottomSheet
import com.beltavik.commonutils.appFeedback.InAppFeedbackEntry
import com.beltavik.commonutils.appFeedback.RateOnPlayStoreBottomSheet
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.ComposeHostBinding as FragmentHomeBinding
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.notificationPanel.activity.NotificationPanelActivity
import com.beltavik.myaakashapp.parent.fragments.home.compose.ParentHome
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import events.AnalyticsEvent
import com.drarorex.core.extensions.empty
import helpers.ToastHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import extensions.openInBrowser

@AndroidEntryPoint
class ParentHomeFragment() :
    BaseFragment<FragmentHomeBinding, DashboardViewModel>(
        FragmentHomeBinding::inflate,
        DashboardViewModel::class,
        false,
    ) {

    companion object {
        // Only the class details that are present are sent with the event
        fun trackClassEvent(action: String, item: DayClassEventModel) {
            // LinkedHashMap keeps insertion order, so attributes go out as Subject, Faculty Name,
            // start, end; if every field is null the event is still sent, with an empty map.
            val properties = LinkedHashMap<String, String>()
            item.subject?.let { properties["Subject"] = it }
            item.facultyName?.let { properties["Faculty Name"] = it }
            item.startTimeDisplay?.let { properties["Class Start Time"] = it }
            item.endTimeDisplay?.let { properties["Class End Time"] = it }
            // The action string is the event name as given, for example
            // "tap_home_liveclass_joinnow" when joining, or the qid passed in by openClassDetails.
            val event = AnalyticsEvent.Custom(action)
            event.attributes = properties
            AnalyticsTracker.track(event)
        }
    }

    /**
     * Assigned in setupViews only when context is non-null; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewManager: ReviewManager

    override fun FragmentHomeBinding.setupViews(savedInstanceState: Bundle?) {

        // Each callback below runs on the main thread in response to a tap or gesture in the
        // composable, and none returns a value.
        composeView.setContent {
            ParentHome(
                viewModel = viewModel,
                joinClass = { _, item ->
                    trackClassEvent("tap_home_liveclass_joinnow", item)
                    item.streamingUrl?.let { url ->
                        val intent = Intent(Intent.ACTION_VIEW) // Action: View (used to open a link in a browser)
                        intent.data = Uri.parse(url) // Set the data URI to the provided URL
                        // Check if the URL starts with "http" or "https"
                        val isHttpOrHttpsLink = url.startsWith("http") || url.startsWith("https")
                        if (!isHttpOrHttpsLink) {
                            Toast.makeText(requireContext(), resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // If the fragment is detached, activity is null and the tap is dropped
                            // without feedback.
                            activity?.startActivity(intent)
                        }
                    }
                },
                openClassDetails = {qid, item ->
                    val isLectureContentEnabled =
                        viewModel.featureConfigInfoView.value?.features?.lectureContent?.isEnabled ?:false
                    ClassDetailsActivity.ActivityLauncher.launch(
                        WeakReference((activity)),
                        isLectureContentEnabled,
                        viewModel.createAppConfig("Aakash_Digital"),
                        item
                    )
                    trackClassEvent(qid, item)
                },
                bannerClick = {url ->
                    if (!url.isNullOrEmpty()) {
                        // A null or empty URL skips opening the page, but the banner tap is still
                        // tracked below.
                        activity?.let {
                            it.openInBrowser(url)
                        }
                    }
                    AnalyticsTracker.track(AnalyticsEvent.Custom("parent_tap_home_banner"))
                },
                openAttendance = {
                    findNavController().navigate(R.id.dest_parent_attendance)
                    AnalyticsTracker.track(AnalyticsEvent.Custom("parent_tap_home_classattendance"))
                },
                openTestScore = { findNavController().navigate(R.id.dest_test)
                    AnalyticsTracker.track(AnalyticsEvent.Custom("parent_tap_home_latesttestscore"))
                },
                openProfile = {
                    ProfileActivity.Launcher.start(WeakReference(requireActivity()))
                    AnalyticsTracker.track(AnalyticsEvent.Custom("parent_tap_profile_profile"))
                },
                onSwipeRefresh = { fetchData(it) },
                onSwitchProfileClick = {
                    // switch profile
                    val bundle = Bundle().apply {
                        // The flag is passed as a navigation argument to dest_more along with the
                        // navigate call.
                        putBoolean("showToolTip", true)
                    }
                    findNavController().navigate(R.id.dest_more, bundle)
                    AnalyticsTracker.track(AnalyticsEvent.Custom("parent_tap_home_profileswitchbanner"))

                },
                openFeePayment = {
                    FeePaymentActivity.Launcher.start(WeakReference(requireActivity()), false)
                },
                onHeaderRatingClick = {
                    showRatingDialog()
                    AnalyticsTracker.track(AnalyticsEvent.Custom("parent_rateus_tap"))
                },
                onNotificationIconClick = {
                    AnalyticsTracker.track(AnalyticsEvent.Custom("tap_home_notification"))
                    NotificationPanelActivity.Launcher.start(WeakReference(activity))

                },
                onOpenNotificationSettings = {
                    val intent = Intent().apply {
                        // NEW_TASK starts the settings screen in its own task rather than on top
                        // of this activity's stack.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    //We want to support below API 26 too.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26 (O) the system has a notification page per app, selected by
                        // EXTRA_APP_PACKAGE.
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            activity?.packageName
                        )
                    } else {
                        // Below API 26 the general app details page is opened instead, and the
                        // package and uid are attached under plain string keys.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.putExtra("app_package", activity?.packageName)
                        intent.putExtra("app_uid", activity?.applicationInfo?.uid)
                    }
                    startActivity(intent)
                },
                openServiceRequest = {}
            )
        }
        // This sets the color on the activity window, so it persists after leaving this fragment
        // unless another screen sets it again.
        requireActivity().window.statusBarColor = resources.getColor(R.color.color_FAFAFA)
        // The first load passes false, while swipe refresh forwards its own flag through
        // onSwipeRefresh.
        fetchData(false)

        val deeplinkRedirectionAction = activity?.intent?.extras?.getString("DEEP_LINK_REDIRECTION")
        // Only "in_app_rating" and "share_app" trigger anything; any other non-empty value is
        // ignored but is still cleared below.
        if(deeplinkRedirectionAction != null && deeplinkRedirectionAction.isNotEmpty()){
            when (deeplinkRedirectionAction) {
                "in_app_rating" -> {
                    showRatingDialog()
                }
                "share_app" -> {
                    ToastHelper.shareApp(
                        this@ParentHomeFragment,
                        getString(R.string.share_app),
                        getString(R.string.share_app_msg)
                    )
                }
            }
            // Clearing the extras makes the action one-shot, so a later rebuild of this view in
            // the same activity does not repeat the dialog or the share sheet.
            activity?.intent?.replaceExtras(Bundle())
        }

        context?.let {
            // Created here for the Play in-app review flow; without a context the property stays
            // unassigned.
            reviewManager = ReviewManagerFactory.create(it)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is not added
     * twice when the view is rebuilt from the back stack.
     */
    override fun FragmentHomeBinding.observeViewModel(vm: DashboardViewModel) {
        vm.permissionState.observe(viewLifecycleOwner, PermissionStateObserver(vm, this@ParentHomeFragment))
        vm.homeLoaderLazy.value.observe(viewLifecycleOwner, HomeLoaderObserver(this@ParentHomeFragment))
        vm.homeLoaderMessage.observe(viewLifecycleOwner, AppInjector(this@ParentHomeFragment))
        vm.fcmRegisteredLazy.value.observe(viewLifecycleOwner, FortDateComparator(this@ParentHomeFragment))
        // The emitted value is the Play Store rating flag; true offers the sheet after a wait, as
        // ResetRefreshObserver does.
        vm.isBannerVisibleView.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // False emissions are ignored, so only a true value can start the wait.
                if (!value) return
                // Ask for a Play Store rating after the delay, if the screen is still shown
                lifecycleScope.launch {
                    // The wait is 2200 ms when packageSelectionFlagView holds true, and there is
                    // no wait when it is false or null.
                    delay(if (vm.packageSelectionFlagView.value == true) 2200L else 0L)
                    // The delay can outlast the screen, so each check is repeated after it. The
                    // sheet is skipped if the fragment is no longer usable, the activity is
                    // finishing, or the parent fragment is detached.
                    // Waits until the screen is in front again, so no sheet is shown after its state is saved.
                    this@ParentHomeFragment.withResumed {
                        if (ToastHelper.isSafe(this@ParentHomeFragment)) {
                            if (activity?.isFinishing != true) {
                                if (parentFragment?.isAdded == true) {
                                    // Both flags are reset only after the sheet is actually shown;
                                    // if any check fails they keep their current value.
                                    val rateDialog = RateOnPlayStoreBottomSheet(
                                        PlayStoreReviewListener(this@ParentHomeFragment),
                                        InAppFeedbackEntry.HOME
                                    )
                                    rateDialog.show(parentFragmentManager, String.empty())
                                    viewModel.showPlayStoreRating.value = false
                                    vm.showPlayStoreRating.value = false
                                }
                            }
                        }
                    }
                }
            }
        })
        // The emitted value is the in-app rating flag; true offers the sheet after a wait, as
        // DelayedRefreshObserver does. It shares the same staleness checks, including the
        // isSafe check.
        vm.inAppFeedbackPopupEnabledView.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // As above, a false emission does nothing.
                if (!value) return
                // Show the in-app rating after the delay, if the screen is still shown
                lifecycleScope.launch {
                    // The wait is 2200 ms after a package selection and 500 ms otherwise; a null
                    // flag counts as not set.
                    delay(if (vm.packageSelectionFlagView.value == true) 2200L else 500L)
                    // Waits until the screen is in front again, so no sheet is shown after its state is saved.
                    this@ParentHomeFragment.withResumed {
                        if (ToastHelper.isSafe(this@ParentHomeFragment) && activity?.isFinishing != true) {
                            if (parentFragment?.isAdded == true) {
                                // showRatingDialog also clears the package-selected flag, so a
                                // later emission waits only the shorter delay.
                                showRatingDialog()
                                vm.showInAppRating.value = false
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Each call only asks the view model to load its part, and results reach the screen through
     * the observed state, not through return values. isRefresh goes only to the live-class
     * request, and attendance is always requested with false.
     */
    fun fetchData(isRefresh: Boolean) {
        viewModel.getLiveClassesDetails(isRefresh)
        viewModel.getUpcomingClassesDetails()
        viewModel.getAttendanceList(false)
        viewModel.getLatestTestScore()
        viewModel.getBannersDetails()
        viewModel.getIsFCMRegistered()
        viewModel.getLatestOutstandingPayment()
        viewModel.getAppFeatureConfigs()
        viewModel.getAttendancePunchTimes()
        // The switch-profile card opens More with its tooltip, which shows only once this is known.
        viewModel.getSwitchProfileTooltipShown()
    }

    /**
     * The emoticon sheet's callback opens the feedback sheet with the chosen rating, so the rating
     * is always picked before any written feedback. Both sheets are shown on
     * parentFragmentManager.
     */
    fun showRatingDialog() {
        val ratingDialog = ExperienceEmoticonsBottomSheet({ emoticonsRating ->
            val experienceFeedback = ExperienceFeedbackBottomSheet(
                TermDateComparator(this@ParentHomeFragment),
                ProfileType.PARENT
            )
            val bundle = Bundle()
            // The rating travels as a fragment argument under "RATING", so it survives recreation
            // of the feedback sheet; putSerializable requires its type to be Serializable.
            bundle.putSerializable("RATING", emoticonsRating)
            experienceFeedback.arguments = bundle
            // Display the feedback bottom sheet on the screen
            experienceFeedback.show(parentFragmentManager, String.empty())
        }, ProfileType.PARENT)
        ratingDialog.show(parentFragmentManager, String.empty())
        // The package-selected flag is reset as soon as the first sheet appears, before the user
        // makes any choice.
        viewModel.setPackageSelectedFlag(false)
    }
}
