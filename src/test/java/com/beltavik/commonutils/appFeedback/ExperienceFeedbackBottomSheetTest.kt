/*
 * Tests the experience-feedback bottom sheet hosted in a launched ProfileActivity, against a
 * BackendStub that AppHost starts and signs into before each test and stops after it. The first
 * test builds the sheet with a success listener and a RATING_4 argument, types a remark and taps
 * submit. It then polls the backend's written "app_feedback" data for the remark and waits for the
 * listener flag. The second test shows the sheet under a tag, re-creates the activity and polls
 * the fragment manager until that tag finds nothing.
 */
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
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class ExperienceFeedbackBottomSheetTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test fun theFeedbackSheetPostsTheRatingAndRemarksToTheStandIn() {
        // The listener sets this flag and waitUntil reads it, so the sheet's success callback is
        // only observed through this captured local.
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
            // show() only commits a fragment transaction, so the dialog exists only after the
            // fragment is created; without this wait the dialog!! below could fail on null.
            AppHost.waitUntil { sheet.dialog?.isShowing == true }
            val dialog = sheet.dialog!!
            dialog.findViewById<EditText>(com.beltavik.commonutils.R.id.et_remarks).setText("Loving the tests")
            dialog.findViewById<Button>(com.beltavik.commonutils.R.id.bt_submit).performClick()
            // The remark is awaited first because it proves the post arrived; the rating check
            // below then reads the same serialized record and only checks that it contains "4".
            AppHost.waitUntil { backend.written().get("app_feedback").toString().contains("Loving the tests") }
            AppHost.waitUntil { succeeded }
            assertTrue(backend.written().get("app_feedback").toString().contains("4"))
        }
    }

    // Rotating the screen re-creates the sheet without its listener, so it closes rather than crash the screen.
    @Test fun aReCreatedSheetCloses() {
        ActivityScenario.launch(ProfileActivity::class.java).use { scenario ->
            scenario.onActivity {
                ExperienceFeedbackBottomSheet(FeedbackSuccessListener {}, ProfileType.STUDENT).apply {
                    arguments = Bundle().apply { putSerializable("RATING", EmoticonsRating.RATING_4) }
                }.show((it as FragmentActivity).supportFragmentManager, "feedback")
            }
            fun sheet(): ExperienceFeedbackBottomSheet? {
                var found: ExperienceFeedbackBottomSheet? = null
                // The lookup goes through onActivity on every call because recreate replaces the
                // activity and its fragment manager; a reference taken earlier would still point
                // at the old instance.
                scenario.onActivity { found = (it as FragmentActivity).supportFragmentManager.findFragmentByTag("feedback") as ExperienceFeedbackBottomSheet? }
                return found
            }
            // The sheet must be showing before recreate, or the null check after it would pass
            // without proving anything.
            AppHost.waitUntil { sheet()?.dialog?.isShowing == true }
            scenario.recreate()
            AppHost.waitUntil { sheet() == null }
        }
    }
}
