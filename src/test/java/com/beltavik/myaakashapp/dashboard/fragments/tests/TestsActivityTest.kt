package com.beltavik.myaakashapp.dashboard.fragments.tests

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** J9: the tests screen lists the stand-in's tests by tab, and a test opens its details. */
@RunWith(AndroidJUnit4::class)
class TestsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn("00012345678", "student123", false) }

    @After fun tearDown() = AppHost.stop(backend)

    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun tabsListTestsAndATestOpensItsDetails() {
        // As DeepLinkActivity.openTests starts it.
        val intent = Intent(AppHost.app, TestsActivity::class.java).putExtra("tab", "upcoming")
        ActivityScenario.launch<TestsActivity>(intent).use {
            waitForText("TT")
            assertEquals(0, compose.onAllNodesWithText("FT").fetchSemanticsNodes().size)
            compose.onAllNodesWithText("Passed")[0].performClick()
            waitForText("FT")
            compose.onAllNodesWithText("FT")[0].performClick()
            val details = AppHost.nextStartedActivity()
            assertEquals(TestDetailsActivity::class.java.name, details.component?.className)
            assertEquals("t-103", details.getStringExtra("TEST_ID"))
            assertEquals("FT06", details.getStringExtra("TEST_SHORT_CODE"))
        }
    }
}
