package com.beltavik.myaakashapp.dashboard.fragments.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** J6: the home tab shows the stand-in's student, classes, tests and survey; its cards open their screens. */
@RunWith(AndroidJUnit4::class)
class HomeFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        AppHost.signIn("00012345678", "student123", false)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    /** Waits for [text] on screen; on a timeout the failure shows what the screen holds. */
    private fun seen(text: String, substring: Boolean = false) = try {
        AppHost.waitForText(compose, text, substring)
    } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" on home:\n" + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
    }

    /** Taps the first node showing [text] and returns the intent of the screen it starts. */
    private fun tap(text: String, substring: Boolean = false) = seen(text, substring).let {
        compose.onAllNodes(hasText(text, substring))[0].performSemanticsAction(SemanticsActions.OnClick)
        AppHost.nextStartedActivity()
    }

    @Test
    fun showsTodaysClassAndItsCardOpensClassDetails() {
        AppHost.openDashboard()
        assertEquals(ClassDetailsActivity::class.java.name, tap("Sana Qureshi", substring = true).component?.className)
    }

    @Test
    fun showsTheStudentsNameLiveTestAndSurveyAndTheirCardsOpenTheirScreens() {
        AppHost.openDashboard()
        assertEquals(ProfileActivity::class.java.name, tap("Riya Sharma").component?.className)
        // The stand-in's live test FT-07 (t-101) shows under its type.
        val details = tap("FT")
        assertEquals(TestDetailsActivity::class.java.name, details.component?.className)
        assertEquals("t-101", details.getStringExtra("TEST_ID"))
        // The stand-in's open survey comes up in the NPS sheet on this first launch.
        seen("How likely are you to recommend us to a friend?")
    }
}
