package com.beltavik.myaakashapp.lorroTia.activity

import android.content.Intent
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

@OptIn(kotlin.time.ExperimentalTime::class)
@RunWith(AndroidJUnit4::class)
class LorroTiaActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test fun picksAFacultyShowsTheQuestionsAndTheStandInKeepsTheRating() {
        ActivityScenario.launch<LorroTiaActivity>(Intent(AppHost.app, LorroTiaActivity::class.java)).use { scenario ->
            AppHost.waitForText(compose, "Select")
            compose.onNodeWithText("Select").performClick()
            AppHost.waitForText(compose, "Meera Iyer - Physics Teacher")
            compose.onNodeWithText("Meera Iyer - Physics Teacher").performClick()
            compose.onNodeWithText("Done").performClick()
            compose.onNodeWithText("Next").performClick()
            AppHost.waitForText(compose, "Explains concepts clearly")
            scenario.onActivity { it.viewModel.submitFacultyReview("fac-1", 4, "Clear") }
            AppHost.waitUntil { backend.written().getAsJsonObject("faculty_feedback").toString().contains("fac-1") }
        }
    }
}
