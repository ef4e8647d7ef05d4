/*
 * Renders ErrorViewCompose with a title, a message, NETWORK_ERROR and a retry lambda, then checks
 * that all three texts are displayed and that one click raises the counter exactly once.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorViewComposeTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTheMessageAndRetries() {
        var retries = 0
        compose.setContent {
            ErrorViewCompose("No internet", "Check your connection", ErrorViewType.NETWORK_ERROR) { retries++ }
        }

        compose.onNodeWithText("No internet").assertIsDisplayed()
        compose.onNodeWithText("Check your connection").assertIsDisplayed()
        compose.onNodeWithText("Try again").assertIsDisplayed()
        // onNode expects exactly one match, so this fails if the view gains a second clickable
        // element.
        compose.onNode(hasClickAction()).performClick()
        assertEquals(1, retries)
    }
}
