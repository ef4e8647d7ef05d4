/*
 * Launches NotificationPanelActivity through its Launcher against a BackendStub with a signed-in
 * user, waits for the list to load and taps one item. The item is expected to open PdfViewActivity
 * with its document URL in the pdfUrl extra.
 */
package com.beltavik.myaakashapp.notificationPanel.activity

import com.beltavik.commonutils.pdfView.PdfViewActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
class NotificationPanelActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test fun listsTheNotificationsAndOpensAPdfItem() {
        val intent = AppHost.startedBy { NotificationPanelActivity.Launcher.start(WeakReference(it)) }
        ActivityScenario.launch<NotificationPanelActivity>(intent).use {
            // Waiting on one notification's text marks the list as loaded before another item is
            // tapped.
            AppHost.waitForText(compose, "Fee instalment 2 is due next week.")
            compose.onNodeWithText("Test schedule for next month is out.").performClick()
            // nextStartedActivity returns the intent the tap started, and the test then checks
            // that intent's component and extra.
            val pdf = AppHost.nextStartedActivity()
            assertEquals(PdfViewActivity::class.java.name, pdf.component?.className)
            assertEquals("https://cdn.example/docs/test-schedule.pdf", pdf.getStringExtra("pdfUrl"))
        }
    }
}
