package com.beltavik.myaakashapp.splashscreen.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ErrorViewBinding
import backend.BackendStub
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.beltavik.myaakashapp.productTour.activity.OnBoardingActivity
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity
import com.vallenix.doc.ui.landingPage.activity.LandingPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppHost

/** J1 start and J2 deep links: the app started from its launcher intent against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class SplashActivityTest {
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    private fun launcher(): Intent = AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!

    private fun startedScreen() = AppHost.nextStartedActivity().component?.className

    @Test
    fun signedInStudentReachesDashboard() {
        AppHost.signIn("00012345678", "student123", isParent = false)
        ActivityScenario.launch<Activity>(launcher()).use {
            assertEquals(DashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun signedInParentReachesParentDashboard() {
        AppHost.signIn("P0012345678", "parent123", isParent = true)
        ActivityScenario.launch<Activity>(launcher()).use {
            assertEquals(ParentDashboardActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun noNetworkShowsErrorViewWhoseRetryRoutesAgain() {
        val connectivity = shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        ActivityScenario.launch<SplashActivity>(launcher()).use { scenario ->
            AppHost.waitUntil { true }
            scenario.onActivity { splash ->
                val errorView = (splash.binding as ErrorViewBinding).errorView
                assertEquals(View.VISIBLE, errorView.visibility)
                connectivity.setDefaultNetworkActive(true)
                (errorView.getChildAt(2) as Button).performClick()
                assertEquals(View.GONE, errorView.visibility)
            }
            assertEquals(OnBoardingActivity::class.java.name, startedScreen())
        }
    }

    @Test
    fun versionBelowMinimumShowsUpdatePromptThatOpensTheStore() {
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
}
