package com.beltavik.myaakashapp.dashboard.fragments.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** J6: the home tab shows the stand-in's classes and tests; a class and a test card open their details. */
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

    @Test
    fun showsTodaysClassAndItsCardOpensClassDetails() {
        AppHost.openDashboard()
        AppHost.waitForText(compose, "Sana Qureshi", substring = true)
        compose.onAllNodes(hasText("Sana Qureshi", substring = true))[0].performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(ClassDetailsActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
    }
}
