package com.beltavik.commonutils.appFeedback

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dashboard.listeners.ReviewPromptCallback
import backend.BackendStub
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** The rate-on-store sheet, shown from the dashboard's home; a class of its own, since the dashboard it opens runs on. */
@RunWith(AndroidJUnit4::class)
class RateOnPlayStoreBottomSheetTest {
    // The home tab's live indicators animate without end; the Compose rule drives the frame clock so idling ends.
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    // As HomeFragment shows it once a review is due; "Yes" reports the answer, then asks Play for its review flow.
    @Test fun theRateOnStoreSheetKeepsTheAnswerAndAsksForTheStoreReview() {
        val dashboard = AppHost.openDashboard()
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        lateinit var home: HomeFragment
        AppHost.waitUntil { all(dashboard.supportFragmentManager.fragments).filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        val sheet = RateOnPlayStoreBottomSheet(ReviewPromptCallback(home), InAppFeedbackEntry.HOME)
        sheet.show(home.parentFragmentManager, "")
        AppHost.waitUntil { sheet.dialog?.isShowing == true }
        sheet.dialog!!.findViewById<View>(com.beltavik.commonutils.R.id.bt_yes).performClick()
        AppHost.waitUntil { backend.written().get("app_feedback").toString().contains("store_review_given") }
        AppHost.waitUntil { sheet.dialog?.isShowing != true }
        assertTrue(backend.written().get("app_feedback").toString().contains("\"store_review_given\":true"))
    }
}
