/*
 * Seeds the backend stub with doubts through its HTTP API and launches LandingPageActivity on the
 * pending tab. It then reads the Compose tree to check filtering by tab, paging on scroll, and
 * resolving an answered doubt from its row. seen() reports presence without failing, so it can
 * poll inside waitUntil.
 */
package com.vallenix.doc.ui.landingPage.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.vallenix.doc.R
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class LandingPageActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    /**
     * fetchSemanticsNodes returns an empty list when nothing matches, where onNodeWithText
     * assertions would throw.
     */
    private fun seen(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheStudentsDoubtsByTabAndPagesOnScroll() {
        val token = AppHost.signIn()
        // Posts "Doubt 1" to "Doubt 12" in order, so ids[0] belongs to Doubt 1.
        val ids = (1..12).map {
            JSONObject(AppHost.post(backend, token, "doc/api/v1/doubt", """{"subject_id":"s-phy","text":"Doubt $it"}"""))
                .getJSONObject("data").getString("id")
        }
        // Resolving Doubt 1 leaves eleven pending doubts.
        AppHost.post(backend, token, "doc/api/v1/doubt/${ids[0]}", """{"marked_as_resolved":true}""")

        ActivityScenario.launch<LandingPageActivity>(
            Intent(AppHost.app, LandingPageActivity::class.java).putExtra("tab", "pending"))
        AppHost.waitUntil { seen("Doubt 12") }
        // Page one holds ten of the eleven open doubts; the last comes when the list is scrolled.
        check(!seen("Doubt 2"))
        // Page one runs from Doubt 12 down to Doubt 3, ten rows in all. Scrolling to Doubt 3
        // reaches the end of what is loaded.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Doubt 3"))
        // Doubt 2 exists only once page two arrives, so the scroll is repeated on each poll until
        // it appears.
        AppHost.waitUntil { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Doubt 2")); seen("Doubt 2") }
        // Doubt 1 is resolved and stays off the pending tab even with every page loaded.
        check(!seen("Doubt 1"))

        compose.onNodeWithText(AppHost.app.getString(R.string.resolved)).performClick()
        // The resolved tab shows only Doubt 1, so Doubt 12 is gone.
        AppHost.waitUntil { seen("Doubt 1") && !seen("Doubt 12") }
    }

    @Test
    fun anAnsweredDoubtAsksWhetherItIsResolvedAndTheTickResolvesIt() {
        val token = AppHost.signIn()
        val id = JSONObject(AppHost.post(backend, token, "doc/api/v1/doubt", """{"subject_id":"s-phy","text":"Why is the sky blue?"}"""))
            .getJSONObject("data").getString("id")
        // Giving the doubt an answer is what makes its row show the resolved prompt.
        backend.answerDoubt(id, "Blue light scatters most.")

        ActivityScenario.launch<LandingPageActivity>(
            Intent(AppHost.app, LandingPageActivity::class.java).putExtra("tab", "pending"))
        val prompt = AppHost.app.getString(R.string.has_this_doubt_been_resolved)
        AppHost.waitUntil { seen(prompt) }
        // The tick: the first of the two icons beside the prompt.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(prompt)) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))[0]
            .performClick()
        // The doubt leaves the pending list once the tick resolves it, and the next steps find it
        // on the resolved tab.
        AppHost.waitUntil { !seen("Why is the sky blue?") }
        compose.onNodeWithText(AppHost.app.getString(R.string.resolved)).performClick()
        AppHost.waitUntil { seen("Why is the sky blue?") }
    }
}
