/*
 * Drives TestsActivity under Robolectric against a BackendStub that AppHost starts, and signs a
 * student into, before each test, then stops after it. The first test opens the upcoming tab and
 * checks that only TT cards show until the Passed tab is tapped. It then taps an FT card and reads
 * the extras of the TestDetailsActivity intent. The second test takes a live test, relaunches the
 * list and polls the card's remaining time until its text changes.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** The tests screen lists the stand-in's tests by tab, a test opens its details, and one taken counts down. */
@RunWith(AndroidJUnit4::class)
class TestsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn("00012345678", "student123", false) }

    @After fun tearDown() = AppHost.stop(backend)

    /**
     * Polls the composed tree for up to 15 seconds for any node whose text equals [text] exactly;
     * waitUntil throws when time runs out, which fails the test.
     */
    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun tabsListTestsAndATestOpensItsDetails() {
        // As DeepLinkActivity.openTests starts it.
        val intent = Intent(AppHost.app, TestsActivity::class.java).putExtra("tab", "upcoming")
        ActivityScenario.launch<TestsActivity>(intent).use {
            waitForText("TT")
            // The upcoming tab must show no FT card, so FT cards appear only after the tab switch
            // below.
            assertEquals(0, compose.onAllNodesWithText("FT").fetchSemanticsNodes().size)
            compose.onAllNodesWithText("Passed")[0].performClick()
            waitForText("FT")
            compose.onAllNodesWithText("FT")[0].performClick()
            // The tap is expected to start the details screen for the first FT card, with t-103 as
            // TEST_ID and FT06 as TEST_SHORT_CODE.
            val details = AppHost.nextStartedActivity()
            assertEquals(TestDetailsActivity::class.java.name, details.component?.className)
            assertEquals("t-103", details.getStringExtra("TEST_ID"))
            assertEquals("FT06", details.getStringExtra("TEST_SHORT_CODE"))
        }
    }

    /** The remaining time that FT-07's card shows once taken (200 minutes from its start), if it shows. */
    private fun timer() = compose.onAllNodes(hasText("03:1", substring = true)).fetchSemanticsNodes()
        .firstOrNull()?.config?.get(SemanticsProperties.Text)?.joinToString()

    @Test
    fun aTestTakenOnThePlatformCountsDownOnItsCard() {
        val live = Intent(AppHost.app, TestsActivity::class.java).putExtra("tab", "live")
        ActivityScenario.launch<TestsActivity>(live).use {
            waitForText("Take test")
            compose.onAllNodesWithText("Take test")[0].performClick()
            // Take test hands off to TestPlatformActivity; this scenario then closes, so the
            // launch below starts a new list that reads the test's new state.
            assertEquals(TestPlatformActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
        }
        // Back on the list, the test is in progress and its remaining time runs.
        ActivityScenario.launch<TestsActivity>(live).use {
            // Any node whose text contains 03:1 counts as the timer, so the wait passes as soon as
            // one renders.
            compose.waitUntil(15_000) { timer() != null }
            val first = timer()
            // Passes only once the card's text differs from the first reading, which shows the
            // time keeps moving rather than sitting on a fixed label.
            compose.waitUntil(15_000) { timer().let { it != null && it != first } }
        }
    }
}
