/*
 * The home screen of the dashboard hosts a Compose view, loads its data through DashboardViewModel
 * and hands each of the view model's LiveData streams to its own observer class. setupViews sets
 * the content and the status bar colour, starts a quiet data load, acts on deep-link extras in the
 * activity intent and creates the review manager, while observeViewModel registers all observers
 * against the view lifecycle. Three result launchers reload the data when a started screen
 * returns. Two nested observers turn a pending review into a Play Store rating sheet shown three
 * seconds later, and companion functions open the landing page and log live class taps.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import app.resources4.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.beltavik.commonutils.appFeedback.ExperienceEmoticonsBottomSheet
import com.beltavik.commonutils.appFeedback.ExperienceFeedbackBottomSheet
import com.beltavik.commonutils.appFeedback.InAppFeedbackEntry
import com.beltavik.commonutils.appFeedback.RateOnPlayStoreBottomSheet
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.ComposeHostBinding as FragmentHomeBinding
import com.vallenix.challenger_library.utils.CynorenEntryPoint
import com.vallenix.doc.ui.landingPage.activity.LandingPageActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import events.AnalyticsEvents
import extensions.isFragmentAttached
import extensions.shareApp
import feedback.EmoticonsRatingListener
import app.dashboard.listeners.DeepLinkChallengerObserver
import app.dashboard.listeners.ErrorToastObserver
import listeners.FcmRegisteredObserver
import app.dashboard.listeners.FeedbackSuccessCallback
import app.dashboard.listeners.CynorenEntryObserver
import app.dashboard.listeners.LoaderObserver
import app.dashboard.listeners.NpsSurveyObserver
import app.dashboard.listeners.NpsSurveySubmitObserver
import listeners.ResultUrlObserver
import app.dashboard.listeners.ReviewPromptCallback
import app.dashboard.listeners.SuccessLoginObserver
import listeners.TestUrlObserver
import com.drarorex.core.extensions.empty
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment :
    BaseFragment<FragmentHomeBinding, DashboardViewModel>(
        viewModelClass = DashboardViewModel::class,
        inflateBinding = FragmentHomeBinding::inflate,
        includeSharedVM = false
    ) {

    /**
     * Set only in setupViews when a context exists; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewManager: ReviewManager

    /**
     * Launchers are created as property initializers so they are registered before the fragment is
     * created, as the Activity Result API requires.
     */
    val testResultResultApi = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result code of -22 moves the dashboard's nav controller to the test destination and
        // -23 reloads quietly; any other code does nothing. The cast assumes the host is
        // DashboardActivity.
        when (it.resultCode) {
            -22 -> (activity as DashboardActivity).navController.navigate(R.id.dest_test, null, null)
            -23 -> {
                fetchData(showLoader = false)
            }
        }
    }

    val uploadResultResultApi =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK reloads, so a cancelled upload leaves the shown data as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                fetchData(showLoader = false)
            }
        }

    private val uploadPrereadResultApi =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloads whatever result code comes back.
            fetchData(showLoader = false)
        }

    override fun FragmentHomeBinding.setupViews(savedInstanceState: Bundle?) {
        composeView.setContent {
            HomeFragmentSetupViewsLambda(this@HomeFragment)()
        }
        requireActivity().window.statusBarColor = resources.getColor(R.color.color_FAFAFA)

        fetchData(showLoader = false)

        handleCTAActions()

        // The context check keeps the review manager unset rather than throwing when the fragment
        // is detached.
        context?.let {
            reviewManager = ReviewManagerFactory.create(it)
        }
    }

    private fun handleCTAActions() {
        // Only a non-empty DEEP_LINK_REDIRECTION value is examined, and only the two names below
        // consume it; any other value leaves the extras in place.
        activity?.intent?.extras?.let { bundle ->
            bundle.getString("DEEP_LINK_REDIRECTION")?.let { link ->
                if (link.isNotEmpty()) {
                    bundle.getString("DEEP_LINK_REDIRECTION")?.let { link ->
                        // Clearing the extras makes the deep link fire only once. Without it, each
                        // rebuild of the view would open the sheet or share again. Other links stay
                        // for their own observers (a challenger link waits for the feature configs).
                        when (link) {
                            "in_app_rating" -> {
                                showRatingSheet()
                                activity?.intent?.replaceExtras(Bundle())
                            }

                            "share_app" -> {
                                shareApp()
                                activity?.intent?.replaceExtras(Bundle())
                            }
                        }
                    }
                }
            }
        }
    }

    override fun FragmentHomeBinding.observeViewModel(vm: DashboardViewModel) {

        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed;
        // collectLatest cancels a handler still running when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.uiEvent.collectLatest {
                when (it) {
                    is DashboardViewModel.UiEvent.NavigateToTests -> startTestActivity()

                    is DashboardViewModel.UiEvent.NavigateToLandingPage -> openLandingPageFromADS(this@HomeFragment)

                    else -> {}
                }
            }
        }

        // Every observer below is tied to viewLifecycleOwner, so each is removed with the view and
        // registered again on the next setupViews cycle.
        vm.permissionState
            .observe(
                viewLifecycleOwner,
                SuccessLoginObserver(this@HomeFragment, vm)
            )

        vm.npsSurveyMessageView
            .observe(
                viewLifecycleOwner,
                NpsSurveyObserver(this@HomeFragment)
            )

        vm.npsSubmitRequestView
            .observe(
                viewLifecycleOwner,
                NpsSurveySubmitObserver(this@HomeFragment, vm)
            )

        // Reading the Lazy's value creates the LiveData on first access.
        vm.homeLoaderLazy.value
            .observe(viewLifecycleOwner,
                LoaderObserver(this@HomeFragment)
            )

        vm.homeLoaderMessage
            .observe(viewLifecycleOwner,
                ErrorToastObserver(this@HomeFragment)
            )

        vm.fcmRegisteredLazy.value
            .observe(viewLifecycleOwner,
                FcmRegisteredObserver(this@HomeFragment)
            )

        vm.isBannerVisibleView
            .observe(viewLifecycleOwner,
                DelayedResetObserver(this@HomeFragment, vm)
            )

        vm.inAppFeedbackPopupEnabledView
            .observe(viewLifecycleOwner,
                DelayedLaunchObserver(this@HomeFragment, vm)
            )

        vm.challengerEnabledView
            .observe(viewLifecycleOwner,
                DeepLinkChallengerObserver(this@HomeFragment, vm)
            )

        vm.testURLLiveData
            .observe(viewLifecycleOwner,
                TestUrlObserver(this@HomeFragment, vm)
            )

        vm.resultURLLiveData
            .observe(viewLifecycleOwner,
                ResultUrlObserver(this@HomeFragment, vm)
            )

        vm.submitCynorenPackageLazy.value
            .observe(viewLifecycleOwner,
                CynorenEntryObserver(this@HomeFragment, vm)
            )
    }

    /**
     * Refreshes on every emission, null user included, using the loader flag captured when
     * fetchData built it.
     */
    private class ReloadObserver(
        private val homeViewModel: DashboardViewModel,
        private val showLoader: Boolean
    ) : Observer<LoginUserLocalData?> {
        override fun onChanged(user: LoginUserLocalData?) {
            homeViewModel.refreshDashboard(showLoader)
        }
    }

    private class DelayedResetObserver(
        private val homeFragment: HomeFragment,
        private val viewModel: DashboardViewModel
    ) : Observer<Boolean> {

        /**
         * A false value is ignored; only true schedules the rating sheet.
         */
        override fun onChanged(isVisible: Boolean) {
            if (isVisible) {
                // Launched in the fragment's own lifecycle scope, not the view's, so the wait
                // survives a view rebuild but is cancelled when the fragment is destroyed.
                homeFragment.lifecycleScope.launch {
                    delay(3000)
                    // Only show the Play Store prompt while the fragment is still on screen
                    // Waits until the screen is in front again, so no sheet is shown after its state is saved.
                    homeFragment.withResumed {
                        // If any check fails, no sheet appears and isBannerVisible stays true.
                        if (homeFragment.isFragmentAttached() &&
                            homeFragment.activity?.isFinishing != true &&
                            homeFragment.parentFragment?.isAdded == true
                        ) {
                            val showReviewListener =
                                ReviewPromptCallback(homeFragment)

                            val playStoreBottomSheet = RateOnPlayStoreBottomSheet(
                                showReviewListener,
                                InAppFeedbackEntry.HOME
                            )
                            playStoreBottomSheet.show(homeFragment.parentFragmentManager, String.empty())
                            // Cleared only after the sheet is shown.
                            viewModel.isBannerVisible.value = false
                        }
                    }
                }
            }
        }
    }

    private class DelayedLaunchObserver(
        private val homeFragment: HomeFragment,
        private val viewModel: DashboardViewModel
    ) : Observer<Boolean> {

        /**
         * Turns a pending review into a true isBannerVisible at most once: isReviewPending is
         * cleared whether or not it was set.
         */
        override fun onChanged(isVisible: Boolean) {
            if (isVisible) {
                homeFragment.lifecycleScope.launch {
                    // delay with zero returns at once, so the body runs as soon as the coroutine
                    // starts.
                    delay(0)
                    if (viewModel.isReviewPending) {
                        viewModel.isBannerVisible.value = true
                    }
                    viewModel.isReviewPending = false
                }
            }
        }
    }

    /**
     * Holds the single current ReloadObserver so fetchData can detach it before adding a new one.
     */
    private var reloadObserver: ReloadObserver? = null

    /**
     * Before the first load, dataLoaded is false and the refresh is called directly. Afterwards it
     * subscribes a fresh ReloadObserver instead; LiveData hands the current user to a new active
     * observer, so the refresh runs once the view is started and a user value exists.
     */
    fun fetchData(showLoader: Boolean) {
        if (viewModel.dataLoaded) {
            // Without this removal each call would stack another observer, and a single user
            // emission would trigger one refresh per earlier call.
            reloadObserver?.let { viewModel.userDetailsLiveData.removeObserver(it) }
            val observer = ReloadObserver(viewModel, showLoader)
            reloadObserver = observer
            viewModel.userDetailsLiveData
                .observe(
                    viewLifecycleOwner,
                    observer
                )
        } else {
            viewModel.refreshDashboard(showLoader)
        }
    }

    private fun startTestActivity() {
        val weakReference = WeakReference(activity)
        // Starting through testResultResultApi lets the -22 and -23 result codes above reach this
        // fragment.
        testResultResultApi.launch(Intent(weakReference.get(), TestsActivity::class.java))
    }

    fun postCynorenEntryPoint(entryPoint: CynorenEntryPoint) {
        // Only posts the entry point to the view model's openCynoren value; whatever opens it
        // observes that value.
        viewModel.openCynoren.value = entryPoint
    }

    fun shareApp() {
        // The tap is logged before the share, so it is recorded even if no share target is picked.
        AnalyticsTracker.track(AnalyticsEvents.Event("tap_home_sharetheapp"))
        shareApp(
            getString(R.string.share_app),
            getString(R.string.share_app_msg)
        )
    }

    /**
     * The emoticon sheet comes first; the chosen rating is passed as the serializable RATING
     * argument to the feedback sheet it opens.
     */
    fun showRatingSheet() {
        val emoticonRating =
            EmoticonsRatingListener {
                val itemBottomSheet =
                    ExperienceFeedbackBottomSheet(
                        FeedbackSuccessCallback(this@HomeFragment), ProfileType.STUDENT
                    )
                itemBottomSheet.arguments = Bundle().apply {
                    putSerializable("RATING", it)
                }
                itemBottomSheet.show(parentFragmentManager, String.empty())
            }

        val experienceEmotions = ExperienceEmoticonsBottomSheet (
            emoticonRating,
            ProfileType.STUDENT
        )
        experienceEmotions.show(parentFragmentManager, String.empty())
        // Runs straight after the emoticon sheet is shown, not after a rating is chosen.
        viewModel.setPackageSelectedFlag(false)
    }

    companion object {

        /**
         * requireActivity throws if the fragment is not attached, so the landing page cannot be
         * opened from a detached fragment.
         */
        fun openLandingPageFromADS(fragment: HomeFragment) {
            val weakReference = WeakReference<Activity>(fragment.requireActivity())
            val landingPageIntent =
                Intent(weakReference.get(), LandingPageActivity::class.java)
            weakReference.get()?.startActivity(landingPageIntent)

            AnalyticsTracker.track(AnalyticsEvents.Event("tap_doc_entry_point"))
        }

        fun sendEventLiveClassBtnClick(
            eventName: String,
            dayClassEventModel: DayClassEventModel,
            sendClassLink: Boolean
        ) {
            // A LinkedHashMap keeps properties in the order added. Null fields are left out, and
            // class_source and class_link appear only when sendClassLink is true. For example,
            // subject Physics with no faculty name, times 10:00 and 11:00 and sendClassLink false
            // gives Subject, Class Start Time and Class End Time in that order.
            val values = LinkedHashMap<String, Any>()
            if (sendClassLink) {
                dayClassEventModel.source?.let {
                    values["class_source"] = it
                }
                dayClassEventModel.streamingUrl?.let {
                    values["class_link"] = it
                }
            }
            dayClassEventModel.subject?.let {
                values["Subject"] = it
            }
            dayClassEventModel.facultyName?.let {
                values["Faculty Name"] = it
            }
            dayClassEventModel.startTimeDisplay?.let {
                values["Class Start Time"] = it
            }
            dayClassEventModel.endTimeDisplay?.let {
                values["Class End Time"] = it
            }
            val event = AnalyticsEvents.Event(eventName)
            event.properties = values
            AnalyticsTracker.track(event)
        }
    }
}
