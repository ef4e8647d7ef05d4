package com.beltavik.myaakashapp.dashboard.activities

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity
import com.vallenix.doc.ui.landingPage.activity.LandingPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost
import java.lang.ref.WeakReference

/** The student dashboard opens on home and switches tabs; the 40/80 menu and the deep-link extras lead to their screens. */
@RunWith(AndroidJUnit4::class)
class DashboardActivityTest {

    // The home tab's live indicators animate without end; the Compose rule drives the frame clock so idling ends.
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        AppHost.signIn("00012345678", "student123", false)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    /** Starts the dashboard with [intent], runs [check] on it and closes it, so that one dashboard runs at a time. */
    private fun open(intent: Intent, check: (DashboardActivity) -> Unit) {
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        AppHost.waitUntil { controller.get().navController.currentDestination != null }
        check(controller.get())
        controller.pause().stop().destroy()
    }

    @Test
    fun opensOnHomeAndBottomNavigationSwitchesTabs() {
        val dashboard = AppHost.openDashboard()
        assertEquals(ViewIds.dest_home, dashboard.navController.currentDestination?.id)

        for (tab in listOf(ViewIds.dest_live_classes_time_table, ViewIds.dest_test, ViewIds.dest_study, ViewIds.dest_more)) {
            dashboard.binding!!.bottomNav.selectedItemId = tab
            AppHost.waitUntil { dashboard.navController.currentDestination?.id == tab }
        }
    }

    @Test
    fun variant40_80KeepsTestsAndDocItemsThatOpenTheirScreensFromHome() {
        // As ProfileLoadingObserver reopens the dashboard for a 40/80 persona.
        DashboardActivity.IntentLauncher.launch(WeakReference(AppHost.app), isLogin = false, is40_80 = true)
        open(AppHost.nextStartedActivity()) { dashboard ->
            // The stand-in enables doubts on chat and the test schedule, so FeatureConfigObserver keeps both items.
            AppHost.waitUntil { dashboard.viewModel.featureConfigInfoView.value != null }
            val menu = dashboard.binding!!.bottomNav.menu
            shadowOf(AppHost.app).clearNextStartedActivities()

            menu.performIdentifierAction(ViewIds.dest_test_section, 0)
            assertEquals(TestsActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
            menu.performIdentifierAction(ViewIds.dest_doc, 0)
            assertEquals(LandingPageActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
        }
    }

    @Test
    fun deepLinkRedirectionOpensItsTab() {
        val tabs = mapOf("service_request" to ViewIds.dest_study, "time_table" to ViewIds.dest_live_classes_time_table,
            "test_performance" to ViewIds.dest_test, "faculty_feedback" to ViewIds.dest_more)
        for ((link, tab) in tabs) {
            // As DeepLinkActivity.createDashboardBuilder puts the deep link's bundle on the dashboard.
            open(Intent(AppHost.app, DashboardActivity::class.java).putExtra("DEEP_LINK_REDIRECTION", link)) { dashboard ->
                AppHost.waitUntil { dashboard.navController.currentDestination?.id == tab }
            }
        }
        // share_app is the home tab's own: it opens the share sheet.
        shadowOf(AppHost.app).clearNextStartedActivities()
        open(Intent(AppHost.app, DashboardActivity::class.java).putExtra("DEEP_LINK_REDIRECTION", "share_app")) {
            assertEquals(Intent.ACTION_CHOOSER, AppHost.nextStartedActivity().action)
        }
    }
}
