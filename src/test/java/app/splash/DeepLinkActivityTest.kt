/*
 * Launches the app's launcher intent with link extras and records the back stack it starts,
 * checking it against a table of expected stacks. The setup turns the jee_challenger feature on,
 * and one test turns it off again. A student and a parent account route to different dashboards.
 * Each stack entry is a screen's simple class name followed by its extras.
 */
package app.splash

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost

/** Each link the launcher receives builds the back stack that DeepLinkActivity and DeepLinkRedirectObserver describe. */
@RunWith(AndroidJUnit4::class)
class DeepLinkActivityTest {
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        // With this feature on, the challenger link routes to the dashboard; the second test turns
        // it off.
        backend.setFeature("jee_challenger", true)
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    /** The stack the launcher starts for [extras], bottom first: each screen's simple name and its extras. */
    private fun stackFor(vararg extras: Pair<String, String>): List<String> {
        // The launcher intent stands in for an incoming link, and the extras added to it carry the
        // destination.
        val link = AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!
        extras.forEach { (k, v) -> link.putExtra(k, v) }
        ActivityScenario.launch<Activity>(link).use {
            // The host hands back the most recently started activity first.
            val started = generateSequence(AppHost.nextStartedActivity()) { shadowOf(AppHost.app).nextStartedActivity }
            // The sequence yields the newest activity first, so it is reversed to list the stack
            // bottom first.
            return started.map(::describe).toList().reversed()
        }
    }

    /**
     * Bundle.get is deprecated, but it reads each extra whatever its type.
     */
    @Suppress("DEPRECATION")
    private fun describe(intent: Intent): String = intent.component!!.className.substringAfterLast('.') +
        intent.extras?.keySet().orEmpty().sorted().joinToString("") { " $it=${intent.extras!!.get(it)}" }

    @Test
    fun eachDestinationAndRedirectionBuildsItsStack() {
        // A student sign-in: every row in this table expects DashboardActivity at the bottom.
        AppHost.signIn("00012345678", "student123", isParent = false)
        val table = listOf(
            arrayOf("destination" to "test_details", "id" to "t-1", "code" to "NT-1", "tab" to "upcoming") to listOf(
                "DashboardActivity", "TestsActivity tab=upcoming", "TestDetailsActivity TEST_ID=t-1 TEST_SHORT_CODE=NT-1"),
            arrayOf("destination" to "test", "tab" to "past") to listOf("DashboardActivity", "TestsActivity tab=past"),
            arrayOf("destination" to "challenger") to listOf("DashboardActivity DEEP_LINK_REDIRECTION=challenger"),
            arrayOf("destination" to "time_table") to listOf("DashboardActivity DEEP_LINK_REDIRECTION=time_table destination=time_table"),
            arrayOf("destination" to "doc_create") to listOf("DashboardActivity", "LandingPageActivity", "CreateDoubtActivity"),
            arrayOf("destination" to "doc_tab", "tab" to "resolved") to listOf("DashboardActivity", "LandingPageActivity tab=resolved"),
            arrayOf("destination" to "service_request", "id" to "T-9") to listOf(
                "DashboardActivity DEEP_LINK_REDIRECTION=service_request destination=service_request id=T-9",
                "ServiceRequestActivity fromFeedback=false startDestination=ticketDetails ticketId=T-9"),
        )
        // Each row launches its own scenario, so every stack is checked on its own.
        for ((extras, stack) in table) assertEquals(stack, stackFor(*extras))

        // After signing in as a parent, the same kind of link lands on ParentDashboardActivity
        // instead.
        AppHost.signIn("P0012345678", "parent123", isParent = true)
        assertEquals(listOf("ParentDashboardActivity DEEP_LINK_REDIRECTION=fee_payment", "FeePaymentActivity"),
            stackFor("destination" to "fee_payment"))
    }

    @Test
    fun aLinkWhoseFeatureIsOffLeavesTheSplashOpen() {
        backend.setFeature("jee_challenger", false)
        AppHost.signIn("00012345678", "student123", isParent = false)
        val link = AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!.putExtra("destination", "challenger")
        ActivityScenario.launch<SplashActivity>(link).use { scenario ->
            var routed = false
            // Waits until the splash's feature config has arrived and is being observed, so
            // routing has had its chance to run.
            AppHost.waitUntil { scenario.onActivity { routed = it.viewModelInstance.featureConfigInfo.run { hasActiveObservers() && value != null } }; routed }
            // With the feature off, no activity is started at all, and the splash is not
            // finishing.
            assertNull(shadowOf(AppHost.app).nextStartedActivity)
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
    }
}
