/*
 * Hosts the parent dashboard: a bottom navigation bar bound to a navigation graph, plus routing of
 * launch extras to a tab or another screen. setupView builds the graph and tab listeners, then
 * reads the extras. A deep-link value, a fee-payment switch and a login-success flag are tried in
 * that order, and only the first present one acts. DestinationListener logs one analytics event
 * per tab visit; it is attached in onResume and detached in onPause, so only visits while resumed
 * are tracked. Launcher.start builds the intent whose extras setupView reads.
 */
package com.beltavik.myaakashapp.parent.activities

import actions.NavItemListener
import events.AnalyticsEvents
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.resources4.AnalyticsTracker
import com.beltavik.myaakashapp.R.xml as NavigationIds
import app.resources5.ViewIds
import feepayment.BaseBindingActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.MainNavBinding as ActivityParentDashboardBinding
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import java.lang.ref.WeakReference
import notifications.NotificationPermissionChecker

class ParentDashboardActivity :
    BaseBindingActivity<ActivityParentDashboardBinding, DashboardViewModel>(Inflater, DashboardViewModel::class) {
    /**
     * Set in setupView and read by onResume and onPause, so setupView must run before the first
     * onResume or the lateinit access throws.
     */
    lateinit var navController: NavController
    /**
     * Becomes true only in the fee-payment branch of setupView and is never reset here, so
     * home-tab analytics stay off for the rest of this activity's life.
     */
    private var feePaymentSwitched = false

    override fun observeViewModel(binder: ActivityParentDashboardBinding, viewModel: DashboardViewModel) {
        viewModel.userDetailsLiveData.observe(this) { }
    }

    override fun setupView(binder: ActivityParentDashboardBinding, viewModel: DashboardViewModel) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.getUserDetails()
        // Sent through LocalBroadcastManager, so only receivers registered in this app process see
        // the stop request.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("stop_audio_service"))
        val navHostFragment =
            (supportFragmentManager.findFragmentById(ViewIds.fragment_container_parent_dashboard) as NavHostFragment)
        navController = navHostFragment.navController
            ?: throw IllegalStateException("NavController is not available before onCreate()")
        // The graph must be set before setupWithNavController and before any navigate call below,
        // since these need a current graph.
        val navGraph = navController.navInflater.inflate(NavigationIds.parent_dashboard_nav_graph)
        navController.setGraph(navGraph, null)
        // An empty reselect listener makes tapping the current tab a no-op instead of running item
        // selection again.
        binder.navView.setOnNavigationItemReselectedListener {}
        // This installs NavigationUI's own selection listener and keeps the checked tab in sync
        // with the destination. The next call replaces only the selection listener, so the two
        // calls must stay in this order.
        NavigationUI.setupWithNavController(binder.navView, navController)
        // Navigation given these options first pops the stack back to dest_parent_home, which
        // stays because inclusive is false.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(
                ViewIds.dest_parent_home,
                inclusive = false, saveState = false
            )
            .build()

        val navItemListener = NavItemListener(this, navOptions)
        binder.navView.setOnItemSelectedListener(navItemListener)
        intent?.let {
            // The whole routing block runs only when the intent carries extras. Launcher.start
            // with a null showLoginSuccess adds none, so nothing below runs and lastKnownFlag
            // stays null.
            it.extras?.let { bundle ->
                val isSwitchProfile = it.getBooleanExtra("isSwitchProfile", false)
                // The notification dialog is offered only on a fresh entry, not on a profile
                // switch. For example, isSwitchProfile false with notifications disabled gives
                // true, and a cleared reference also falls back to true.
                val showNotificationDialog = if (!isSwitchProfile) {
                    WeakReference(this).get()?.let { context ->
                        NotificationPermissionChecker(context).isEnabled().not()
                    } ?: true
                } else {
                    false
                }
                // Only the first value is kept, so a later setupView on the same view model cannot
                // overwrite it.
                if (viewModel.lastKnownFlag == null) {
                    viewModel.lastKnownFlag = showNotificationDialog
                }
                // A deep link wins over the other two branches. The value fee_payment opens the
                // More destination, and any unlisted value navigates nowhere.
                if (!bundle.getString("DEEP_LINK_REDIRECTION").isNullOrEmpty()) {
                    val param: String? = bundle.getString("DEEP_LINK_REDIRECTION")
                    when (param) {
                        "fee_payment" -> {
                            navController.navigate(ViewIds.dest_more, null, null)
                        }

                        "test_performance" -> {
                            navController.navigate(ViewIds.dest_test, null, null)
                        }

                        "service_request" -> {
                            navController.navigate(ViewIds.dest_study, null, null)
                        }
                    }
                } else if (it.hasExtra("isSwitchToFeeAndPayment")) {
                    // Setting this here stops DestinationListener from logging parent_tap_home
                    // from now on.
                    feePaymentSwitched = true
                    val context = WeakReference(this)
                    val isSwitchToFeeAndPayment =
                        it.getBooleanExtra("isSwitchToFeeAndPayment", false)
                    val intentNew = Intent(context.get(), FeePaymentActivity::class.java)
                    // The extra is added only when true, so for a false flag FeePaymentActivity
                    // gets no isSwitchToParentProfile key.
                    if (isSwitchToFeeAndPayment)
                        intentNew.putExtra("isSwitchToParentProfile", isSwitchToFeeAndPayment)
                    context.get()?.startActivity(intentNew)
                    viewModel.isRetrying.value = false
                } else if (it.hasExtra("showLoginSuccess")) {
                    // Pairs the login-success flag with isSwitchProfile, e.g. (true, false) after
                    // a plain login. This runs only when neither a deep link nor the fee-switch
                    // extra is present.
                    viewModel.permissionState.setValue(
                        Pair(
                            it.getBooleanExtra(
                                "showLoginSuccess", false
                            ), isSwitchProfile
                        )
                    )
                }
            }
        }
    }

    /**
     * A single instance, so that onPause removes the same object that onResume added.
     */
    private val destinationListener = DestinationListener()

    /**
     * Id of the last destination handled, used to skip consecutive repeats; null until the first
     * callback.
     */
    private var lastTrackedDestinationId: Int? = null

    private inner class DestinationListener : NavController.OnDestinationChangedListener {

        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: android.os.Bundle?,
        ) {
            // Re-attaching on resume reports the current destination again, which is not a new visit.
            if (destination.id == lastTrackedDestinationId) return
            // Updated for every new destination, including ones with no event. So going from home
            // to an untracked screen and back logs home again.
            lastTrackedDestinationId = destination.id
            when (destination.id) {
                ViewIds.dest_parent_home -> {
                    // Home visits are not logged once a fee-payment switch has run in this
                    // activity.
                    if (!feePaymentSwitched) {
                        AnalyticsTracker.track(
                            AnalyticsEvents.AnalyticsEvent(
                                "parent_tap_home"
                            )
                        )
                    }
                }

                ViewIds.dest_test -> {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_testperformance"
                        )
                    )
                }

                ViewIds.dest_more -> {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_more"
                        )
                    )
                }

                ViewIds.dest_study -> {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_servicerequest"
                        )
                    )
                }

                ViewIds.dest_parent_attendance -> {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_attendance"
                        )
                    )
                }

            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Navigation while paused sends no analytics. On reattach the controller reports the
        // current destination again, which the id check skips.
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationListener)
    }

    companion object Launcher {
        /**
         * Extras are added only when showLoginSuccess is non-null. isSwitchToFeeAndPayment is
         * written only when true, because setupView checks it with hasExtra, not by its value.
         */
        fun start(
            context: WeakReference<Context?>,
            showLoginSuccess: Boolean?,
            isSwitchProfile: Boolean?,
            isSwitchToFeeAndPayment: Boolean?,
        ) {
            val intent = Intent(context.get(), ParentDashboardActivity::class.java)
            showLoginSuccess?.let {
                intent.putExtra("showLoginSuccess", it)
                intent.putExtra("isSwitchProfile", isSwitchProfile)
                if (isSwitchToFeeAndPayment == true) {
                    intent.putExtra("isSwitchToFeeAndPayment", isSwitchToFeeAndPayment)
                }
            }
            // If the reference has been cleared, nothing starts and no error is raised.
            context.get()?.startActivity(intent)
        }
    }
}
