/*
 * Opens the test details screen with the extras a live test carries and waits for its Compose
 * content to offer "Start test". It then taps that button and checks the started activity. It also
 * checks the exam URL that TestPlatformActivity exposes. The prefix and suffix of the URL are
 * asserted separately because the session value between them differs from run to run.
 */
package com.beltavik.myaakashapp.testDetails.activity

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** Starting a live test gets the exam URL from the stand-in and opens the test platform with it. */
@RunWith(AndroidJUnit4::class)
class TestDetailsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    /**
     * The account signed in here is the psid the exam URL must carry.
     */
    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn("00012345678", "student123", false) }

    @After fun tearDown() = AppHost.stop(backend)

    @Test
    fun startOpensTestPlatformWithTheExamUrl() {
        // As TestDetailsActivity.Launcher builds it for the stand-in's live test.
        val intent = Intent(AppHost.app, TestDetailsActivity::class.java)
            .putExtra("TEST_ID", "t-101").putExtra("TEST_SHORT_CODE", "FT07").putExtra("TEST_TYPE", "FORT")
        ActivityScenario.launch<TestDetailsActivity>(intent).use {
            // Waits up to 15,000 ms (15 s) for the details to load before the button can be found.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("Start test")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Start test").performClick()
            val platform = AppHost.nextStartedActivity()
            assertEquals(TestPlatformActivity::class.java.name, platform.component?.className)
            // The URL is read from TestPlatformActivity's static webUrl, not from the intent's
            // extras, and the `!!` fails the test if it was never set.
            val url = TestPlatformActivity.webUrl!!
            // Checks test id t-101 and the signed-in psid; the session value that follows them
            // varies, so only the prefix is fixed.
            assert(url.startsWith("https://exam.example/test/t-101?psid=00012345678&session=")) { url }
            assert(url.endsWith("&platform=android&app=myaakash")) { url }
        }
    }
}
