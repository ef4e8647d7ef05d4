/*
 * Drives the dashboard's more tab under Robolectric, with a backend stub that is started fresh for
 * each test and stopped after it. Both tests go through openMoreOptions, which waits for the view
 * model's data before it selects the more tab. The tests then click rows found by view id or,
 * through row and withText, by their visible title. Each click is checked through the next started
 * intent's component and extras, and logout also reads the stored login state back.
 */
package com.beltavik.myaakashapp.dashboard.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import com.beltavik.commonutils.pdfView.PdfViewActivity
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.myaakashapp.brachcontacts.activities.BranchContactActivity
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.lorroTia.activity.LorroTiaActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import testsupport.AppHost

/** The more-options rows open their screens; the profile switch and logout leave the dashboard. */
@OptIn(kotlin.time.ExperimentalTime::class)
@RunWith(AndroidJUnit4::class)
class MoreOptionsFragmentTest {

    /**
     * The logout dialog is drawn in Compose, so its text and buttons are found and clicked through
     * this rule.
     */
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

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * text, or null when none matches; for example, "Logout" inside a nested LinearLayout is still
     * found.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /** The row whose title is [title], or null when the row is hidden. */
    private fun DashboardActivity.row(title: String): View? =
        window.decorView.withText(title)?.takeIf { it.isShown }?.parent as View?

    private fun opened(click: () -> Unit) = click().let { AppHost.nextStartedActivity() }

    /** The dashboard on the more tab, once home has loaded the user and the feature configs. */
    private fun openMoreOptions(): DashboardActivity {
        val dashboard = AppHost.openDashboard()
        AppHost.waitUntil { dashboard.viewModel.featureConfigInfoView.value != null && dashboard.viewModel.userDetailsLiveData.value != null }
        dashboard.binding!!.bottomNav.selectedItemId = ViewIds.dest_more
        // findViewById returns null until the more fragment's layout is inflated, so this wait
        // marks the tab as ready for clicks.
        AppHost.waitUntil { dashboard.findViewById<View>(ViewIds.tv_logout) != null }
        return dashboard
    }

    @Test
    fun rowsOpenTheirScreensAndFeePaymentSwitchesToTheParentProfile() {
        val dashboard = openMoreOptions()

        // Each call to opened performs the click and then takes the next started intent, whose
        // class name is compared.
        assertEquals(ProfileActivity::class.java.name, opened { dashboard.findViewById<View>(ViewIds.tv_name).performClick() }.component?.className)
        assertEquals(BranchContactActivity::class.java.name, opened { dashboard.findViewById<View>(ViewIds.ll_branch_contact).performClick() }.component?.className)
        // This row has no id in use here and is found by its title; row gives null for a hidden
        // row, so the !! fails if the row is not shown.
        assertEquals(LorroTiaActivity::class.java.name, opened { dashboard.row("Faculty feedback")!!.performClick() }.component?.className)
        val terms = opened { dashboard.findViewById<View>(ViewIds.ll_tc).performClick() }
        assertEquals(PdfViewActivity::class.java.name, terms.component?.className)
        // Only the suffix of the PDF address is checked, not the whole URL.
        assertTrue(terms.getStringExtra("pdfUrl")!!.endsWith(".pdf"))

        // A student's fee row offers the switch to the parent profile; the stand-in moves the session.
        dashboard.row("Fee and payment")!!.performClick()
        // Clicking the fee row shows a dialog, and the switch button is taken from the latest
        // dialog shown.
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.btn_switch_parent_profile).performClick()
        val parent = AppHost.nextStartedActivity()
        assertEquals(ParentDashboardActivity::class.java.name, parent.component?.className)
        assertTrue(parent.getBooleanExtra("isSwitchToFeeAndPayment", false))
        // Switching profiles also finishes the student dashboard.
        AppHost.waitUntil { dashboard.isFinishing }
    }

    @Test
    fun logoutReturnsToLoginWithTheSessionCleared() {
        val dashboard = openMoreOptions()
        dashboard.findViewById<View>(ViewIds.tv_logout).performClick()
        // The dialog shows its title and buttons (no subtitle colour is given, so no subtitle).
        AppHost.waitForText(compose, "Cancel")
        // "Logout" can match more than one node, so only clickable ones are kept and the first of
        // those is tapped.
        compose.onAllNodes(hasText("Logout") and hasClickAction())[0].performClick()

        val login = AppHost.nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The login screen is opened with is_reset set to true.
        assertTrue(login.getBooleanExtra("is_reset", false))
        // The cache repository is reached through the app's generated singleton component; first()
        // reads the current login state, which must now be false.
        val graph = AppHost.app.generatedComponent() as app.viewmodel.factory.SingletonComponent
        assertFalse(runBlocking { graph.appCacheRepoImpl().getLoginState().success!!.first() })
    }
}
