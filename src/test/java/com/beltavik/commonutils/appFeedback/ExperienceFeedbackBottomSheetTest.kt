package com.beltavik.commonutils.appFeedback

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import feedback.FeedbackSuccessListener
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import android.view.View
import androidx.fragment.app.Fragment
import app.dashboard.listeners.ReviewPromptCallback
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment

@RunWith(AndroidJUnit4::class)
class ExperienceFeedbackBottomSheetTest {
    // The home tab's live indicators animate without end; the Compose rule drives the frame clock so idling ends.
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test fun theFeedbackSheetPostsTheRatingAndRemarksToTheStandIn() {
        var succeeded = false
        // Hosted by a Hilt activity, as HomeFragment.showRatingSheet shows it.
        ActivityScenario.launch(ProfileActivity::class.java).use { scenario ->
            lateinit var sheet: ExperienceFeedbackBottomSheet
            scenario.onActivity {
                sheet = ExperienceFeedbackBottomSheet(object : FeedbackSuccessListener {
                    override fun onFeedbackSuccess() { succeeded = true }
                }, ProfileType.STUDENT)
                sheet.arguments = Bundle().apply { putSerializable("RATING", EmoticonsRating.RATING_4) }
                sheet.show((it as FragmentActivity).supportFragmentManager, "")
            }
            AppHost.waitUntil { sheet.dialog?.isShowing == true }
            val dialog = sheet.dialog!!
            dialog.findViewById<EditText>(com.beltavik.commonutils.R.id.et_remarks).setText("Loving the tests")
            dialog.findViewById<Button>(com.beltavik.commonutils.R.id.bt_submit).performClick()
            AppHost.waitUntil { backend.written().get("app_feedback").toString().contains("Loving the tests") }
            AppHost.waitUntil { succeeded }
            assertTrue(backend.written().get("app_feedback").toString().contains("4"))
        }
    }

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
