/*
 * Hosts the dashboard: a bottom navigation bar wired to a NavController, view model LiveData
 * observers, and analytics for visits to three destinations. The companion launch helpers write
 * intent extras that initView reads back under the same keys, covering the login banner, profile
 * switching, the NPS flag, the 40_80 menu and deep-link redirection. initView assigns
 * navController from the NavHostFragment, and onResume and onPause attach and detach the
 * destination listener on it, so initView must have run before the first onResume.
 * isFromNpsNotification lives in the companion and is shared by every instance.
 */
package com.beltavik.myaakashapp.dashboard.activities

import events.AnalyticsEvents
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import dashboard.BaseDashboardActivity
import app.dashboard.menu.DocMenuItemListener
import app.dashboard.menu.ErrorToastObserver
import app.dashboard.menu.FeatureConfigObserver
import app.dashboard.menu.CynorenEntryPointObserver
import dashboard.ItutorPackageObserver
import app.dashboard.menu.CynorenPackageSheetObserver
import app.dashboard.menu.JeeChallengerObserver
import app.dashboard.menu.NavItemSelectedListener
import app.dashboard.menu.PackageSelectedObserver
import app.dashboard.menu.PackagesAvailabilityObserver
import dashboard.ProfileLoadingObserver
import app.dashboard.menu.SelectPackageObserver
import app.dashboard.menu.TestsMenuItemListener
import dashboard.UserDetailsObserver
import app.databinding.DashboardBinding as ActivityDashboardBinding
import java.lang.ref.WeakReference
import notifications.NotificationPermissionChecker
import com.beltavik.myaakashapp.R.menu as MenuIds
import com.beltavik.myaakashapp.R.xml as NavigationIds
import app.resources5.ViewIds
import app.resources4.AnalyticsTracker

class DashboardActivity : BaseDashboardActivity<ActivityDashboardBinding, DashboardViewModel>(
    ActivityDashboardBinding::inflate,
    DashboardViewModel::class
) {
    
    companion object IntentLauncher {
        /**
         * Only written by initView when the incoming intent carries the NPS extra; otherwise it
         * keeps whatever an earlier launch set.
         */
        var isFromNpsNotification: Boolean? = false

        fun launch(
            context: WeakReference<Context>, isLogin: Boolean? = false, isSwitchProfile: Boolean? = false,
            isComingFromNpsNotification: Boolean? = false,
            is40_80: Boolean = false,

            ) {

            // If the referenced context has been cleared, nothing is launched.
            val activity = context.get() ?: return
            val intent = Intent(activity, DashboardActivity::class.java)
            // The default false is non-null, so by default the task is cleared and all four extras
            // are written; passing null starts a plain intent with no flags and no extras.
            if (isLogin != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // clear the existing task-stack
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // open activity in new task-stack
                // These keys must match the ones initView reads: showLoginSuccess,
                // isSwitchProfile, isComesFromNpsNotification and is40_80.
                intent.putExtra("showLoginSuccess", isLogin)
                intent.putExtra("isSwitchProfile", isSwitchProfile)
                intent.putExtra("isComesFromNpsNotification", isComingFromNpsNotification)
                intent.putExtra("is40_80", is40_80)
            }
            activity.startActivity(intent)
        }

        /**
         * Copies every bundle entry into the intent and always clears the task; a
         * DEEP_LINK_REDIRECTION string in the bundle is routed by initView.
         */
        fun launchWithBundle(context: WeakReference<Context>, bundle: Bundle) {
            val activity = context.get() ?: return
            val intent = Intent(activity, DashboardActivity::class.java)
            intent.putExtras(bundle)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

            activity.startActivity(intent)
        }
    }
    
    var isNavEnabled = true
    lateinit var navController: NavController


    /**
     * Starts as null, so the first destination reported is always logged.
     */
    private var lastTrackedDestinationId: Int? = null

    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        // Re-attaching on resume reports the current destination again, which is not a new visit.
        if (destination.id == lastTrackedDestinationId) return@OnDestinationChangedListener
        // Updated before the when, so unmapped destinations also count as a visit; for example
        // home, then an unmapped screen, then home logs tap_studenthome twice.
        lastTrackedDestinationId = destination.id
        when (destination.id) {
            ViewIds.dest_live_classes_time_table -> AnalyticsTracker.logEvent(AnalyticsEvents.Event("tap_timetable"))
            ViewIds.dest_home -> AnalyticsTracker.logEvent(AnalyticsEvents.Event("tap_studenthome"))
            ViewIds.dest_test -> AnalyticsTracker.logEvent(AnalyticsEvents.Event("tap_testperformance"))
            else -> {}
        }
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts; only result code -22 switches to the test destination, and any other result
     * is ignored.
     */
    val testResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == -22) {
                navController.navigate(ViewIds.dest_test)
            }
        }

    val profileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Refreshes the package list only when the profile screen returns RESULT_OK.
                viewModel.getCynorenPackageList()
            }
        }

    override fun ActivityDashboardBinding.beforeBinding() {
        // Stays false until afterBinding sets it back to true.
        isNavEnabled = false
    }

    override fun ActivityDashboardBinding.afterBinding() {
        isNavEnabled = true
        // Skipped when the package LiveData has no value yet or its id is null.
        viewModel.cynorenPackageLiveData.value?.id?.let {
            viewModel.getResumeLearning(it.toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching while paused keeps background navigation out of the analytics; onResume
        // attaches the listener again.
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationListener)
    }

    // Function for Managing Observers attached to viewModel
    override fun ActivityDashboardBinding.bindObservers(vm: DashboardViewModel) {

        // Every observer is bound to this activity's lifecycle, so none of them receives updates
        // after the activity is destroyed.
        vm.userDetailsLiveData.observe(this@DashboardActivity, UserDetailsObserver)

        vm.openCynorenLazy.value.observe(this@DashboardActivity, CynorenEntryPointObserver(this@DashboardActivity))

        vm.promptCynorenPackageSelectionLazy.value.observe(
            this@DashboardActivity,
            CynorenPackageSheetObserver(vm, this@DashboardActivity)
        )

        vm.packageSelectionEventsView.observe(this@DashboardActivity, JeeChallengerObserver(this@DashboardActivity))

        vm.cynorenEventsView.observe(this@DashboardActivity, SelectPackageObserver(this@DashboardActivity))

        vm.packageListLiveData.observe(this@DashboardActivity, PackagesAvailabilityObserver(vm, this@DashboardActivity))

        vm.pendingMessageView.observe(this@DashboardActivity, ErrorToastObserver(this@DashboardActivity))

        vm.submitCynorenPackageLazy.value.observe(this@DashboardActivity, PackageSelectedObserver(vm))

        vm.cynorenPackageLiveData.observe(this@DashboardActivity, ItutorPackageObserver(vm))

        vm.featureConfigInfoView.observe(this@DashboardActivity, FeatureConfigObserver(this@DashboardActivity))

        vm.profileLoadingView.observe(this@DashboardActivity, ProfileLoadingObserver(this@DashboardActivity, vm))
    }

    /* Initialise View and call APIs here*/
    override fun ActivityDashboardBinding.initView(vm: DashboardViewModel) {
        // Locks the dashboard to portrait orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        vm.getUserDetails()
        vm.fetchAuthToken()
        vm.fetchRefreshToken()

        val miscellaneousData = intent?.extras
        // True only when the intent has extras and is40_80 is true; for example a launch with
        // is40_80 = true gives true, and launchWithBundle without that key gives false.
        vm.dataLoaded = intent != null && miscellaneousData != null && (miscellaneousData.getBoolean("is40_80", false) == true)
        @Suppress("PrivatePropertyName") val is40_80 = miscellaneousData != null && (miscellaneousData.getBoolean("is40_80") == true)

        // The 40_80 menu replaces the default items, and bottom_nav_menu_40_80 must contain both
        // dest_test_section and dest_doc, because findItem results are used without a null check.
        bottomNav.run {
            if (is40_80) {
                menu.clear()
                inflateMenu(MenuIds.bottom_nav_menu_40_80)
                menu.findItem(ViewIds.dest_test_section).setOnMenuItemClickListener(
                    TestsMenuItemListener(this@DashboardActivity)
                )
                menu.findItem(ViewIds.dest_doc).setOnMenuItemClickListener(
                    DocMenuItemListener(this@DashboardActivity)
                )
            }
        }


        // The cast requires fragment_container_dashboard to hold a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(ViewIds.fragment_container_dashboard) as NavHostFragment
        navController = host.navController

        navController.navInflater.inflate(NavigationIds.dashboard_nav_graph).apply {
            // The graph is set with no start arguments.
            navController.setGraph(this, null)
        }

        @Suppress("PrivatePropertyName") val DASH_MENU = bottomNav.apply {
            // The empty reselect listener makes a tap on the current tab do nothing.
            setOnNavigationItemReselectedListener { }
            NavigationUI.setupWithNavController(this, navController)
        }

        // This selection listener is set after setupWithNavController and replaces the one
        // NavigationUI installed; NavItemSelectedListener gets options that pop back to dest_home
        // without removing it.
        NavOptions.Builder().setPopUpTo(ViewIds.dest_home, false).build().let { options ->
            DASH_MENU.setOnItemSelectedListener(NavItemSelectedListener(
                this@DashboardActivity, options
            ))
        }

        intent?.let {
            if (it.extras != null) {
                it.extras?.let { bundle ->
                    val isSwitchProfileLoaded = it.getBooleanExtra("isSwitchProfile", false)

                    // Always false when switching profile; otherwise true when the checker reports
                    // notifications are not enabled; for example a fresh login with notifications
                    // off gives true.
                    val hasNotificationPermission = if (isSwitchProfileLoaded) {
                                                        false
                                                    } else {
                                                        val context = WeakReference<Context>(this@DashboardActivity).get()
                                                        if (context != null) {
                                                            val notificationManagerCompat =
                                                                NotificationPermissionChecker(context)
                                                            !notificationManagerCompat.isEnabled()
                                                        } else {
                                                            true
                                                        }
                                                    }

                    // Update lastKnownFlag only if it was null previously
                    if (viewModel.lastKnownFlag == null) {
                        viewModel.lastKnownFlag = hasNotificationPermission
                    }



                    // A non-empty deep link takes precedence: the login and NPS extras are then
                    // not applied, and an unrecognised value leaves the start destination shown.
                    val deepLinkRedirection = bundle.getString("DEEP_LINK_REDIRECTION")
                    if (!deepLinkRedirection.isNullOrEmpty()) {
                        when (bundle.getString("DEEP_LINK_REDIRECTION")) {
                            "test_performance" -> navController.navigate(ViewIds.dest_test)
                            "service_request" -> navController.navigate(ViewIds.dest_study)
                            "time_table" -> navController.navigate(ViewIds.dest_live_classes_time_table)
                            "faculty_feedback" -> navController.navigate(ViewIds.dest_more)
                        }
                    } else {
                        if (it.hasExtra("showLoginSuccess")) {
                            // The pair holds whether to show login success and whether this launch
                            // is a profile switch.
                            viewModel.permissionState.value = Pair(
                                it.getBooleanExtra("showLoginSuccess", false),
                                isSwitchProfileLoaded
                            )
                        }

                        // Set the flag if navigating from an NPS notification
                        if (it.hasExtra("isComesFromNpsNotification")) {
                            // Written here only when the extra is present, so the shared flag can
                            // carry over from an earlier launch.
                            isFromNpsNotification = it.getBooleanExtra("isComesFromNpsNotification", false)
                        }
                    }
                }
            }
        }
    }

}
