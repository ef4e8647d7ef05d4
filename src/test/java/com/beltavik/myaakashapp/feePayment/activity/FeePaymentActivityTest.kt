package com.beltavik.myaakashapp.feePayment.activity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import java.lang.ref.WeakReference

@RunWith(AndroidJUnit4::class)
class FeePaymentActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test fun showsCoursesAndPayNowOpensThePaymentPage() {
        val intent = AppHost.startedBy { FeePaymentActivity.Launcher.start(WeakReference(it), false) }
        ActivityScenario.launch<FeePaymentActivity>(intent).use {
            AppHost.waitForText(compose, "Two Year Medical", substring = true)
            compose.onAllNodesWithText("Pay Now")[0].performScrollTo().performClick()
            val pay = AppHost.nextStartedActivity()
            assertEquals(FeePaymentWebViewActivity::class.java.name, pay.component?.className)
            assertTrue(pay.hasExtra("course_model") && pay.hasExtra("due_model"))
        }
    }
}
