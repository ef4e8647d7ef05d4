/*
 * Drives the splash screen through its launcher intent, with AppHost and a BackendStub supplying
 * the sign-in state and server answers. Each test checks where routing lands by reading the
 * recorded activity starts from AppHost, newest first. Extras added to the launcher intent act as
 * deep links. Tests that need the notification prompt first reset the stored "asked" flag, because
 * that flag persists across tests.
 */
package com.beltavik.myaakashapp.splashscreen.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ErrorViewBinding
import app.viewmodel.factory.SingletonComponent
import backend.BackendStub
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity
import com.vallenix.doc.ui.landingPage.activity.LandingPageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testsupport.AppHost

/** The start and deep links: the app started from its launcher intent against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class SplashActivityTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so settings such as the minimum version or
     * maintenance mode do not carry over to the next test.
     */
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    /**
     * Uses the same intent the device launcher sends, and the `!!` fails if the package declares
     * no launcher activity. Deep-link tests add their destination extras to this intent.
     */
    private fun launcher(): Intent = AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!

    /**
     * Each call takes one recorded start off AppHost, so repeated calls step back through earlier
     * starts. It returns null for an intent without a component.
     */
    private fun startedScreen() = AppHost.nextStartedActivity().component?.className

    @Test
    fun signedInStudentReachesDashboard() {
        // Signing in before launch is what sends the splash to a dashboard; with no sign-in it
        // goes to onboarding instead.
        AppHost.signIn("00012345678", "student123", isParent = false)
        ActivityScenario.launch<Activity>(launcher()).use {
            assertEquals(DashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun signedInParentReachesParentDashboard() {
        // isParent = true is what selects the parent dashboard over the student one.
        AppHost.signIn("P0012345678", "parent123", isParent = true)
        ActivityScenario.launch<Activity>(launcher()).use {
            assertEquals(ParentDashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun noNetworkShowsErrorViewWhoseRetryRoutesAgain() {
        // Signed in here because the app's stores outlive one test in this JVM (a new user is AppStartTest's).
        AppHost.signIn("00012345678", "student123", isParent = false)
        // Turning the default network off before launch makes the splash show its error view
        // instead of routing.
        val connectivity = shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        ActivityScenario.launch<SplashActivity>(launcher()).use { scenario ->
            AppHost.waitUntil { true }
            scenario.onActivity { splash ->
                val errorView = (splash.binding as ErrorViewBinding).errorView
                assertEquals(View.VISIBLE, errorView.visibility)
                // The network is turned back on before the retry is tapped, so that the retry's
                // second pass can route; the Button is taken as child 2 of the error view.
                connectivity.setDefaultNetworkActive(true)
                (errorView.getChildAt(2) as Button).performClick()
                assertEquals(View.GONE, errorView.visibility)
            }
            // Read after onActivity returns, once the retry has started the dashboard.
            assertEquals(DashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun versionBelowMinimumShowsUpdatePromptThatOpensTheStore() {
        // Raising the backend's minimum version code is what makes the update check put up the
        // update prompt.
        backend.setMinVersionCode("62")
        ActivityScenario.launch<Activity>(launcher()).use {
            AppHost.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val store = AppHost.nextStartedActivity()
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=${AppHost.app.packageName}", store.dataString)
        }
    }

    @Test
    fun docDetailsLinkStacksDashboardLandingPageAndTheDoubt() {
        AppHost.signIn("00012345678", "student123", isParent = false)
        // The destination extra selects the deep link, and the id extra is expected back on the
        // details intent as INTENT_DOUBT_ID.
        val link = launcher().putExtra("destination", "doc_details").putExtra("id", "d-7").putExtra("subject", "Physics")
        ActivityScenario.launch<Activity>(link).use {
            // The host hands back the most recently started activity first.
            val details = AppHost.nextStartedActivity()
            assertEquals(DoubtDetailsActivity::class.java.name, details.component?.className)
            assertEquals("d-7", details.getStringExtra("INTENT_DOUBT_ID"))
            assertEquals(LandingPageActivity::class.java.name, startedScreen())
            assertEquals(DashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun feeLinkForStudentWithParentProfileOffersSwitchThatOpensFeePayment() {
        AppHost.signIn("00012345678", "student123", isParent = false)
        ActivityScenario.launch<Activity>(launcher().putExtra("destination", "fee_payment")).use {
            // For a student, a fee link first shows a dialog that offers to switch to the parent
            // profile.
            AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_switch_parent_profile).performClick()
            // The fee screen is expected to receive isSwitchToParentProfile = true, and the next
            // start read back is the parent dashboard that was started before it.
            val fee = AppHost.nextStartedActivity()
            assertEquals(FeePaymentActivity::class.java.name, fee.component?.className)
            assertTrue(fee.getBooleanExtra("isSwitchToParentProfile", false))
            assertEquals(ParentDashboardActivity::class.java.name, startedScreen())
        }
    }

    /** A signed-in student whose notification permission is neither granted nor asked yet. */
    private fun studentNotAskedForNotifications() {
        // A denied permission (rather than a granted one) is what makes the splash request it.
        AppHost.signIn("00012345678", "student123", isParent = false)
        shadowOf(AppHost.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The app's stores outlive one test in this JVM (process-wide DataStore delegates): clear the earlier launches' answer.
        runBlocking { (AppHost.app.generatedComponent() as SingletonComponent).appCacheRepoImpl().setNotificationPermissionAsked(false) }
    }

    /** Waits for the notification permission request and denies it; returns the dialog that follows. */
    private fun denyNotificationPrompt(scenario: ActivityScenario<SplashActivity>): AlertDialog {
        var asked = false
        // The request is polled inside onActivity, so the shadow is read on the activity's thread.
        // The flag is captured into a local because waitUntil needs a Boolean result.
        AppHost.waitUntil { scenario.onActivity { asked = shadowOf(it).lastRequestedPermission != null }; asked }
        scenario.onActivity {
            val request = shadowOf(it).lastRequestedPermission
            // Answers the recorded request directly with one PERMISSION_DENIED entry, playing a
            // user who declines; this covers the single requested permission.
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        shadowOf(AppHost.app).clearNextStartedActivities() // the system's permission screen
        // The dialog that follows the denial is what the callers press their buttons on.
        AppHost.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    @Test
    fun deniedNotificationPermissionOffersSettingsAndRoutesOnReturn() {
        studentNotAskedForNotifications()
        ActivityScenario.launch<SplashActivity>(launcher()).use { scenario ->
            denyNotificationPrompt(scenario).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val settings = AppHost.nextStartedActivity()
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:${AppHost.app.packageName}", settings.dataString)
            // Back from settings: the prompt, already asked, is not repeated.
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
            assertEquals(DashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun skippingTheDeniedNotificationPermissionGoesOnToRouting() {
        studentNotAskedForNotifications()
        ActivityScenario.launch<SplashActivity>(launcher()).use { scenario ->
            denyNotificationPrompt(scenario).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            assertEquals(DashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun switchForStudentWithoutParentProfileShowsTheServersMessage() {
        // A different student account, one with no linked parent profile, so the switch request
        // fails on the server.
        AppHost.signIn("00055554444", "student456", isParent = false)
        ActivityScenario.launch<SplashActivity>(launcher().putExtra("destination", "fee_payment")).use { scenario ->
            AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_switch_parent_profile).performClick()
            var message = ""
            // Polls for the error message: it is read from child 1 of the error view, but only
            // once isShown is true, which also requires every ancestor to be visible. An empty
            // message means the view has not been shown yet.
            AppHost.waitUntil {
                scenario.onActivity { (it.binding as ErrorViewBinding).errorView.let { v -> if (v.isShown) message = (v.getChildAt(1) as TextView).text.toString() } }
                message.isNotEmpty()
            }
            assertEquals("No parent profile is linked to this account.", message)
        }
    }
}
