/*
 * Drives LoginActivity's Compose screens against a BackendStub that is started before the
 * activity, on a fixed screen size. Text fields are found by index among nodes with a set-text
 * action, and buttons by their label, so the order of fields on each screen matters. OTP codes are
 * read from the backend with lastOtp after a send and typed one digit per box. Outcomes are read
 * from the next started activity, viewModel.error or the text on screen. The tests cover password
 * sign-in, a wrong password, password reset, a wrong OTP, SSO verification and the terms links.
 */
package com.beltavik.login.signup.ui.login.activity

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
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
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.text.TextLayoutResult
import com.beltavik.commonutils.utils.WebViewActivity
import org.junit.Assert.assertNotNull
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
        // onActivity runs synchronously on the main thread, so activity is set before any test
        // body runs.
        ActivityScenario.launch(LoginActivity::class.java).onActivity { activity = it }
    }
    @After fun tearDown() = AppHost.stop(backend)

    private fun signIn(psid: String, password: String) {
        // On the login screen, index 0 takes the psid and index 1 the password; the click is sent
        // as a semantics action rather than a touch.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(psid)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        compose.onNode(hasClickAction() and hasText("Login")).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun studentPasswordSignInOpensDashboard() {
        // The Student/Parent switch, to Parent and back (its taps are a second apart, as it lets them be)
        val label = compose.onNodeWithText("Parent").fetchSemanticsNode().boundsInRoot
        // The switch has no text of its own, so this picks the clickable node that ends left of
        // the "Parent" label and whose vertical centre lies within 2 px of the label's.
        val switch = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first {
            it.boundsInRoot.right <= label.left && Math.abs(it.boundsInRoot.center.y - label.center.y) < 2f }
        val toggle = compose.onNode(SemanticsMatcher("the switch") { it.id == switch.id })
        toggle.performSemanticsAction(SemanticsActions.OnClick)
        // 1100 ms leaves a 100 ms margin over the spacing the switch needs between taps.
        Thread.sleep(1100)
        toggle.performSemanticsAction(SemanticsActions.OnClick)
        signIn("00012345678", "student123")
        // The next started activity must be the dashboard, and the login activity finishing
        // afterwards shows it handed over instead of staying open.
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
        AppHost.waitUntil { activity.isFinishing }
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        signIn("00012345678", "wrong")
        AppHost.waitUntil { activity.viewModel.error.value != null }
        // The message shown is the server's text, passed through unchanged.
        assertEquals("Invalid credentials.", activity.viewModel.error.value)
    }

    /**
     * Matches a clickable node by its exact label; onNode fails if no node or more than one node
     * matches.
     */
    private fun tap(label: String) = compose.onNode(hasClickAction() and hasText(label)).performSemanticsAction(SemanticsActions.OnClick)

    // The OTP boxes are the four text fields after the mobile number, one digit each.
    private fun typeOtp(code: String) = code.forEachIndexed { i, d -> compose.onAllNodes(hasSetTextAction())[1 + i].performTextInput("$d") }

    private fun sendResetOtp(phone: String) {
        compose.onNodeWithText("Forgot Password?").performClick()
        AppHost.waitForText(compose, "Send OTP")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
        tap("Send OTP")
        // Five set-text nodes mean the phone field plus the four OTP boxes are composed, so
        // indices 1 to 4 exist when typeOtp runs.
        AppHost.waitUntil { backend.lastOtp(phone) != null && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 5 }
    }

    private fun setNewPassword(password: String) {
        AppHost.waitForText(compose, "Update your password")
        // The same value goes into both fields, so any match check between them passes.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(password)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        tap("Submit")
    }

    @Test
    fun resetPasswordByPhoneOtpReachesItsSuccessScreen() {
        sendResetOtp("9876500001")
        typeOtp(backend.lastOtp("9876500001"))
        tap("Next")
        // Back from the new password and Next again: the verified number needs no second OTP.
        AppHost.waitForText(compose, "Update your password")
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until the new-password screen has left composition, so the next tap hits Next on
        // the OTP screen rather than a stale node.
        AppHost.waitUntil { compose.onAllNodes(hasText("Update your password")).fetchSemanticsNodes().isEmpty() }
        tap("Next")
        setNewPassword("fresh123")
        AppHost.waitForText(compose, "Your password has been reset")
    }

    @Test
    fun aWrongOtpShowsTheServersMessage() {
        sendResetOtp("9876500001")
        // Picks a four-digit code that must differ from the real one: "1111" if the code is
        // "0000", otherwise "0000".
        typeOtp(if (backend.lastOtp("9876500001") == "0000") "1111" else "0000")
        tap("Next")
        AppHost.waitUntil { activity.viewModel.error.value != null }
        assertEquals("Invalid OTP.", activity.viewModel.error.value)
    }

    // Kabir's phone and e-mail are unverified: the login leads to the SSO verification steps.
    @Test
    fun ssoVerificationByPhoneAndEmailOtpSignsTheUserIn() {
        signIn("00087654321", "welcome1")
        AppHost.waitForText(compose, "Verify your mobile no.")
        tap("Send OTP")
        // This is the same readiness check as in sendResetOtp, applied to the number the backend
        // holds for this user.
        AppHost.waitUntil { backend.lastOtp("9876500003") != null && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 5 }
        typeOtp(backend.lastOtp("9876500003"))
        tap("Next")
        AppHost.waitForText(compose, "Verify your email")
        // The email step moves on with Next alone; the assertion below only checks that an email
        // OTP was issued.
        tap("Next")
        setNewPassword("kabir123")
        assertNotNull(backend.lastOtp("kabir.mehta@example.com"))
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
    }

    // Taps the middle of [phrase] in the terms line of the SSO screen.
    private fun tapPhrase(phrase: String) {
        // Requires GetTextLayoutResult so the node's text layout can be fetched to locate the
        // phrase inside the line.
        val node = compose.onNode(hasText(phrase, substring = true) and androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(SemanticsActions.GetTextLayoutResult))
        val layouts = mutableListOf<TextLayoutResult>()
        // Invoking the action fills layouts with the node's current TextLayoutResult.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val text = layouts[0].layoutInput.text.text
        // For example, "Privacy Policy" has 14 characters, so if it starts at index i the box is
        // that of character i + 7, near the phrase's middle; the click lands on that box's centre.
        val box = layouts[0].getBoundingBox(text.indexOf(phrase) + phrase.length / 2)
        node.performTouchInput { click(box.center) }
    }

    // Native graphics: the legacy host measures glyphs as zero-width, so no tap lands on a phrase.
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theTermsAndPrivacyLinksOpenTheWebView() {
        signIn("00087654321", "welcome1")
        AppHost.waitForText(compose, "Verify your mobile no.")
        tapPhrase("Terms and Conditions")
        val terms = AppHost.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, terms.component?.className)
        assertEquals("Terms and Conditions", terms.getStringExtra("headerTitle"))
        tapPhrase("Privacy Policy")
        // Only the URL extra of the second started activity is checked.
        assertEquals("https://www.portal.example/privacypolicy", AppHost.nextStartedActivity().getStringExtra("webUrl"))
    }
}
