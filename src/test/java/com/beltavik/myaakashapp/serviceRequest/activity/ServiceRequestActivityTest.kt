package com.beltavik.myaakashapp.serviceRequest.activity

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import java.lang.ref.WeakReference

/** J12: a ticket created on ServiceRequestActivity is kept by the stand-in and then listed. */
@RunWith(AndroidJUnit4::class)
class ServiceRequestActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn("00012345678", "student123", false) }

    @After fun tearDown() = AppHost.stop(backend)

    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun createdTicketIsKeptAndListed() {
        val create = AppHost.startedBy {
            ServiceRequestActivity.ActivityLauncher.start(WeakReference(it), Bundle().apply { putString("startDestination", "createTicket") })
        }
        ActivityScenario.launch<ServiceRequestActivity>(create).use {
            waitForText("Academics")
            compose.onNodeWithText("Academics").performClick()
            waitForText("Study material not received")
            compose.onNodeWithText("Study material not received").performClick()
            compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Books for unit 3 not received")
            compose.onNodeWithText("Submit").performClick()
            AppHost.waitUntil { backend.written().toString().contains("Books for unit 3 not received") }
        }
        val kept = backend.written().getAsJsonObject("service_requests").getAsJsonArray("u-1001")
        assertEquals("sub-11", kept[0].asJsonObject.getAsJsonObject("subcategory")["id"].asString)

        ActivityScenario.launch<ServiceRequestListActivity>(Intent(AppHost.app, ServiceRequestListActivity::class.java)).use {
            waitForText("Study material not received")
            compose.onNodeWithText("SR-", substring = true).assertExists()
        }
    }
}
