/*
 * Walks LorroTiaActivity's faculty feedback form against a BackendStub. The test picks a faculty
 * from the Select list, confirms with Done, moves on with Next, gives each rating bar four stars
 * and submits. It passes once the backend's written data has a faculty_feedback object mentioning
 * fac-1.
 */
package com.beltavik.myaakashapp.lorroTia.activity

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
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
import org.robolectric.annotation.Config
import testsupport.AppHost
import java.lang.ref.WeakReference

@OptIn(kotlin.time.ExperimentalTime::class)
@RunWith(AndroidJUnit4::class)
class LorroTiaActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    // A tall screen: the form's question ratings lie below the default one.
    @Test @Config(qualifiers = "w360dp-h1600dp") fun picksAFacultyShowsTheQuestionsAndTheStandInKeepsTheRating() {
        ActivityScenario.launch<LorroTiaActivity>(Intent(AppHost.app, LorroTiaActivity::class.java)).use {
            // Select opens the faculty picker, whose entries must load before one can be tapped.
            AppHost.waitForText(compose, "Select")
            compose.onNodeWithText("Select").performClick()
            AppHost.waitForText(compose, "Meera Iyer - Physics Teacher")
            compose.onNodeWithText("Meera Iyer - Physics Teacher").performClick()
            compose.onNodeWithText("Done").performClick()
            compose.onNodeWithText("Next").performClick()
            AppHost.waitForText(compose, "Explains concepts clearly")
            // the overall rating, then one per question: four stars each
            val stars = compose.onAllNodesWithContentDescription("rating")
            // Stars come in rows of five nodes described as rating, so size / 5 is the number of
            // bars and bar * 5 + 3 is the fourth star of each; with 20 nodes, the taps land on 3,
            // 8, 13 and 18.
            for (bar in 0 until stars.fetchSemanticsNodes().size / 5) stars[bar * 5 + 3].performClick()
            compose.onNodeWithText("Submit").performClick()
            // Polls the backend's written data until the submitted feedback names the chosen
            // faculty's id.
            AppHost.waitUntil { backend.written().getAsJsonObject("faculty_feedback")?.toString()?.contains("fac-1") == true }
        }
    }
}
