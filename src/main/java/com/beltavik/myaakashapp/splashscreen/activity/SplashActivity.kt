/*
 * Routes the app's launch as a chain: routeFromIntent checks the network and starts the login,
 * feature-config and permission checks, while observers attached in observeViewModel react to
 * their results. App update info either blocks with a forced-update dialog or calls
 * openNextScreen. That method chooses onboarding, a deep-link target or a dashboard, and each path
 * that starts a screen also finishes this one.
 */
package com.beltavik.myaakashapp.splashscreen.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.ErrorViewBinding as ViewNoInternetSplashBinding
import app.splash.DeepLinkActivity
import base.ApplicationBase
import app.splash.DeepLinkRedirectObserver
import app.splash.ErrorMessageObserver
import app.splash.FeePaymentObserver
import app.splash.FlagObserver
import app.splash.LoaderObserver
import app.splash.NotificationPermissionObserver
import app.splash.PlayStoreClickListener
import app.splash.ProfileSwitchCallback
import com.beltavik.datalib.models.appUpdate.AppUpdateInfo
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.beltavik.myaakashapp.productTour.activity.OnBoardingActivity
import com.beltavik.myaakashapp.splashscreen.viewmodel.SplashViewModel
import com.beltavik.myaakashapp.splashscreen.viewmodel.checkAppVersion
import com.beltavik.myaakashapp.splashscreen.viewmodel.getAppFeatureConfigs
import com.beltavik.myaakashapp.splashscreen.viewmodel.getNotificationPermission
import com.beltavik.myaakashapp.utils.showFeeAndPaymentDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import network.isNetworkAvailable
import java.lang.ref.WeakReference

/**
 * The launcher: checks the network, the saved login, the notification permission and the app
 * version, then opens the screen the user belongs on (or the one a deep link names).
 */
class SplashActivity :
    DeepLinkActivity<ViewDataBinding>(ViewNoInternetSplashBinding::inflate),
    GeneratedComponentManager<Any> {

    /**
     * Read by openNextScreen, where false sends the user to onboarding instead of any deep link.
     */
    var isLoggedIn = false

    // Set when the user goes to the app's settings for the permission; the route runs again on return.
    var pendingRefresh = false

    val compositeDisposable = CompositeDisposable()

    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Casts the binding to the nullable error layout, so every use goes through ?. and a null
     * binding just skips the error view.
     */
    private val errorBinding get() = binding as ViewNoInternetSplashBinding?

    override fun observeViewModel(viewModel: SplashViewModel) {
        viewModel.isUserLoggedIn.observe(this, FlagObserver(this))
        viewModel.loading.observe(this, LoaderObserver(this))
        errorBinding?.let { viewModel.errorMessage.observe(this, ErrorMessageObserver(it, this)) }
        viewModel.notificationPermissionAsked.observe(this, NotificationPermissionObserver(this, viewModel, viewModel))
        viewModel.appUpdateInfo.observe(this) { onAppUpdateInfo(it) }
        viewModel.profileSwitched.observe(this, FeePaymentObserver(this))
    }

    /**
     * Retry on the error view reruns the whole route, so a user who was offline can try again
     * without restarting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorBinding?.errorView?.onRetry { routeFromIntent() }
        routeFromIntent()
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            routeFromIntent()
        }
    }

    /**
     * Each attempt first hides the error view; when offline, it posts the no-internet text to
     * errorMessage and starts no check.
     */
    fun routeFromIntent() {
        errorBinding?.errorView?.visibility = View.GONE
        if (!isNetworkAvailable(this)) {
            viewModelInstance.errorMessage.value = getString(R.string.no_internet_connection)
            return
        }
        // The version check is not started here, only through checkForAppUpdate.
        with(viewModelInstance) {
            checkUserLoggedIn()
            getAppFeatureConfigs()
            getNotificationPermission()
        }
    }

    private fun onAppUpdateInfo(info: AppUpdateInfo) {
        // Only an explicit true forces the update, while false or null moves on; the dialog cannot
        // be cancelled, so the store button is the only way out.
        if (info.forceUpdate == true) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.new_version_available_msg))
                .setPositiveButton(getString(R.string.update_now), PlayStoreClickListener(this))
                .create()
                .show()
        } else {
            openNextScreen()
        }
    }

    private fun openNextScreen() {
        if (!isLoggedIn) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
            return
        }
        val extras = intent.extras
        val destination = extras?.getString("destination")
        // Branches run top to bottom, so fee_payment meets the profile check first; "time_table"
        // skips the first three and matches the list, any other non-null value waits on feature
        // configs, and no destination opens the dashboard.
        when {
            // A fee link for a student first asks to switch to the parent profile.
            destination == "fee_payment" && !isParentProfile() ->
                showFeeAndPaymentDialog(this, false, ProfileSwitchCallback(this) { openDashboard() })
            destination == "fee_payment" -> openFeePayment(false)
            destination == "service_request" -> openServiceRequest(extras, true)
            // The links that the dashboards act on themselves travel as their redirection extra.
            destination in DASHBOARD_REDIRECTIONS -> {
                // Bundle(extras) copies the extras, so adding the redirection key leaves the
                // intent's own extras untouched; extras is non-null here because destination came
                // from it.
                createDashboardBuilder(Bundle(extras).apply { putString("DEEP_LINK_REDIRECTION", destination) }).startActivities()
                finishWithRedirect()
            }
            // LiveData hands an already posted config to a new observer at once, so the redirect
            // runs whether configs arrived before or after this point.
            destination != null ->
                viewModelInstance.featureConfigInfo.observe(this, DeepLinkRedirectObserver(extras, this))
            else -> openDashboard()
        }
    }

    // A returning user lands where sign-in sends them: the 40/80 persona has its own dashboard
    // menu, and no parent view.
    private fun openDashboard() {
        // Missing user details count as not 40/80.
        val is40_80 = viewModelInstance.userDetailsLive.value?.is40_80Persona() == true
        when {
            isParentProfile() && is40_80 -> (application as ApplicationBase).onParentPersonaLogin(WeakReference(this))
            isParentProfile() -> ParentDashboardActivity.start(WeakReference(this), false, false, false)
            else -> DashboardActivity.IntentLauncher.launch(WeakReference(this), is40_80 = is40_80)
        }
        finishWithRedirect()
    }

    /**
     * Disposes the subscriptions gathered in compositeDisposable before the activity is torn down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with Hilt's activity factory, so view models with injected
     * dependencies can be created here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        // These are exact, case-sensitive matches against the destination extra.
        private val DASHBOARD_REDIRECTIONS = listOf("test_performance", "time_table", "faculty_feedback", "in_app_rating", "share_app")

        // The update check comes last, once the notification permission has been answered.
        fun checkForAppUpdate(viewModel: SplashViewModel) {
            viewModel.checkAppVersion()
        }
    }
}
