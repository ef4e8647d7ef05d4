/*
 * Signs in as a parent before each test and drives ParentDashboardActivity and
 * ParentViewNotAvailableActivity against a BackendStub. openParentDashboard launches the dashboard
 * from the intent the app's openParentDashboard would start. assertOpensStudentDashboard checks
 * that the next started activity is DashboardActivity with isSwitchProfile set. The tests cover
 * the home cards and Pay Now, the attendance tab reached through the bottom navigation, the card
 * that leads to the profile toggle, and the screen shown when no parent view exists.
 */
package com.beltavik.myaakashapp.parent.activities

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.parent.fragments.ParentAttendanceFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import java.lang.ref.WeakReference

/** The parent's home and attendance, the switch to the student view, and the screen for parents without a view. */
@RunWith(AndroidJUnit4::class)
class ParentDashboardActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn("P0012345678", "parent123", isParent = true) }
    @After fun tearDown() = AppHost.stop(backend)

    private fun openParentDashboard() = ActivityScenario.launch<ParentDashboardActivity>(
        AppHost.startedBy { AppHost.app.openParentDashboard(WeakReference<Context>(it)) }
    )

    /**
     * Takes the next started intent, so each caller must trigger the switch right before calling
     * this.
     */
    private fun assertOpensStudentDashboard() {
        val student = AppHost.nextStartedActivity()
        assertEquals(DashboardActivity::class.java.name, student.component?.className)
        // The default here is false, so a missing extra fails the check.
        assertTrue(student.getBooleanExtra("isSwitchProfile", false))
    }

    @Test
    fun homeShowsTheChildsDuesAttendanceAndScoreAndPayNowOpensFeePayment() {
        openParentDashboard().use {
            AppHost.waitForText(compose, "Installment Due")
            // An exact match on the formatted amount, including the rupee sign, the space and the
            // Indian digit grouping.
            compose.onNodeWithText("₹ 60,000").assertExists()
            compose.onNodeWithText("Overall Attendance", substring = true).assertExists()
            compose.onNodeWithText("Latest Score", substring = true).assertExists()
            // Pay Now on the dues card is expected to start FeePaymentActivity.
            compose.onNodeWithText("Pay Now").performClick()
            assertEquals(FeePaymentActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
        }
    }

    @Test
    fun attendanceTabListsTheChildsAttendance() {
        openParentDashboard().use { scenario ->
            AppHost.waitUntil { true }
            // Setting selectedItemId acts like tapping the Attendance item, which drives
            // navigation to dest_parent_attendance.
            scenario.onActivity { it.findViewById<BottomNavigationView>(ViewIds.nav_view).selectedItemId = ViewIds.dest_parent_attendance }
            var fragment: ParentAttendanceFragment? = null
            // Each poll looks up the NavHostFragment's current fragment on the main thread and
            // passes once its attendance adapter has at least one row; a null fragment or adapter
            // counts as zero.
            AppHost.waitUntil {
                scenario.onActivity {
                    val host = it.supportFragmentManager.findFragmentById(ViewIds.fragment_container_parent_dashboard) as NavHostFragment
                    fragment = host.childFragmentManager.primaryNavigationFragment as? ParentAttendanceFragment
                }
                (fragment?.parentAttendanceAdapter?.value?.itemCount ?: 0) > 0
            }
            scenario.onActivity {
                // Confirms that the nav controller, and not just the bottom bar, moved to the
                // attendance destination.
                assertEquals(ViewIds.dest_parent_attendance, it.navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun switchCardLeadsToTheToggleThatOpensTheStudentView() {
        openParentDashboard().use { scenario ->
            AppHost.waitForText(compose, "Installment Due")
            // Scrolls the home list to index 3 so the switch card is composed and its text can be
            // found.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
            AppHost.waitForText(compose, "Switch to the student profile")
            // Matches the clickable node that sits beside the card's text.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Switch to the student profile"))).performScrollTo().performClick()
            // Reads the destination on the main thread on each poll until the card has navigated
            // to dest_more.
            AppHost.waitUntil { var more = false; scenario.onActivity { more = it.navController.currentDestination?.id == ViewIds.dest_more }; more }
            // The toggle is the clickable node next to the Parent label, and tapping it switches
            // to the student view.
            val toggle = hasClickAction() and hasAnySibling(hasText("Parent"))
            AppHost.waitUntil { compose.onAllNodes(toggle).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(toggle).performClick()
            assertOpensStudentDashboard()
        }
    }

    @Test
    fun parentViewNotAvailableSwitchesToTheStudentProfile() {
        val intent = AppHost.startedBy { AppHost.app.openParentViewNotAvailable(WeakReference(it)) }
        ActivityScenario.launch<ParentViewNotAvailableActivity>(intent).use { scenario ->
            lateinit var screen: ParentViewNotAvailableActivity
            // Keeps the activity so the test can check after the click that it finishes itself.
            scenario.onActivity { screen = it }
            AppHost.waitForText(compose, "Switch to Student Profile")
            compose.onNodeWithText("Switch to Student Profile").performClick()
            assertOpensStudentDashboard()
            // isFinishing is true once finish has been called, so the screen closes as the student
            // dashboard opens.
            assertTrue(screen.isFinishing)
        }
    }
}
