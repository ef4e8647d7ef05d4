package com.beltavik.login.signup.ui.login.activity

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginActivityTest {
    private lateinit var backend: BackendStub

    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var activity: LoginActivity

    // The activity starts after the host is up, so its graph talks to the stand-in.
    @Before fun setUp() {
        backend = AppHost.start()
        ActivityScenario.launch(LoginActivity::class.java).onActivity { activity = it }
    }
    @After fun tearDown() = AppHost.stop(backend)

    private fun signIn(psid: String, password: String) {
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(psid)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        compose.onNode(hasClickAction() and hasText("Login")).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun studentPasswordSignInOpensDashboard() {
        signIn("00012345678", "student123")
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
        AppHost.waitUntil { activity.isFinishing }
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        signIn("00012345678", "wrong")
        AppHost.waitUntil { activity.viewModel.error.value != null }
        assertEquals("Invalid credentials.", activity.viewModel.error.value)
    }
}
