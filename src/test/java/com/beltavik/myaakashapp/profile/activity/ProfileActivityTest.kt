/*
 * Opens ProfileActivity for the signed-in student and checks that the email, the id and the phone
 * number show. A second test reads the cached user details from the app cache repository before
 * and after signing in again. It expects the same number of courses both times, with the first
 * course of type classroom.
 */
package com.beltavik.myaakashapp.profile.activity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import java.lang.ref.WeakReference
import app.viewmodel.factory.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

@RunWith(AndroidJUnit4::class)
class ProfileActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test fun showsTheSignedInStudentsDetails() {
        val intent = AppHost.startedBy { ProfileActivity.Launcher.start(WeakReference(it)) }
        ActivityScenario.launch<ProfileActivity>(intent).use {
            // Waits for the email because the details render after loading; the other fields use
            // substring matches, so they may sit inside a longer label.
            AppHost.waitUntil { compose.onAllNodesWithText("riya.sharma@example.com").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("00012345678", substring = true).assertExists()
            compose.onNodeWithText("9876500001", substring = true).assertExists()
        }
    }

    @Test fun signingInAgainKeepsOneCopyOfEachCourse() {
        val graph = AppHost.app.generatedComponent() as SingletonComponent
        // Reads the first cached value; a missing success, user or course list counts as zero
        // courses.
        fun courses() = runBlocking { graph.appCacheRepoImpl().getUserDetails().success?.first()?.courses?.size ?: 0 }
        val once = courses()
        AppHost.signIn()
        // A nonzero first count keeps the equality below from passing on two empty lists.
        assertTrue(once > 0)
        assertEquals(once, courses())
        assertEquals("classroom", runBlocking { graph.appCacheRepoImpl().getUserDetails().success?.first()?.courses?.first()?.type })
    }
}
