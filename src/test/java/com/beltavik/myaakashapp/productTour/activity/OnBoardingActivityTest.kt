/*
 * Starts OnBoardingActivity directly through a compose rule tied to it and drives its pages with a
 * paused compose clock. A left swipe must move from the first page to the second. Skip to Login
 * must start LoginActivity and finish the onboarding screen.
 */
package com.beltavik.myaakashapp.productTour.activity

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class OnBoardingActivityTest {
    private lateinit var backend: BackendStub

    @get:Rule
    val compose = createAndroidComposeRule<OnBoardingActivity>()

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test
    fun pagesSwipeAndSkipOpensLogin() {
        // With auto-advance off, frames move only when advanceTimeBy is called, so the swipe's
        // page animation is stepped by hand.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Learn from the best").assertExists()
        compose.onRoot().performTouchInput { swipeLeft() }
        // 500 ms of frames lets the swipe settle on the next page before its text is checked.
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Classes on your schedule").assertExists()

        compose.onNodeWithText("Skip to Login").performClick()
        // 100 ms of frames lets the click take effect before the started activity is read.
        compose.mainClock.advanceTimeBy(100)
        assertEquals(LoginActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
        assertTrue(compose.activity.isFinishing)
    }
}
