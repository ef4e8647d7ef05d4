/*
 * Opens DoubtDetailsActivity for a pending doubt and plays the web page's part by calling the
 * WebView's "jsObject" interface with Base64 JSON. It then checks how the screen reacts: sheets
 * shown and hidden, replies evaluated into the page, the error view, the document viewer start,
 * dropped events from other origins, and the result on back. openPage must come first, since it
 * sets the page origin the bridge compares against.
 */
package com.vallenix.doc.ui.doubtDetails.activity

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class DoubtDetailsActivityTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    /**
     * NO_WRAP keeps the encoding on one line, so it matches the exact sendEventToWeb strings
     * compared below.
     */
    private fun b64(json: String) = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

    /** The page as LandingPageActivity opens it for a doubt of the pending tab, loaded in the WebView. */
    private fun openPage(): DoubtDetailsActivity {
        AppHost.signIn()
        val intent = Intent(AppHost.app, DoubtDetailsActivity::class.java)
            .putExtra("INTENT_DOUBT_ID", "d-42").putExtra("INTENT_SUBJECT", "Physics").putExtra("INTENT_OPEN_FROM", "PENDING_TAB")
        val activity = Robolectric.buildActivity(DoubtDetailsActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding!!.webView)
        // The shadow WebView only records the URL and runs no page callbacks. The test waits for
        // the load request and then calls onPageStarted itself with that URL.
        AppHost.waitUntil { web.lastLoadedUrl != null }
        web.webViewClient.onPageStarted(activity.binding!!.webView, web.lastLoadedUrl, null)
        return activity
    }

    private fun DoubtDetailsActivity.send(type: String, json: String) {
        (shadowOf(binding!!.webView).getJavascriptInterface("jsObject") as DoubtDetailsActivity.WebEventBridge).sendEventToNative(type, b64(json))
        // An always-true wait lets main-thread work queued by the bridge call run before the
        // checks that follow.
        AppHost.waitUntil { true }
    }

    @Test
    fun loadsThePageForTheDoubtAndActsOnItsBridgeEvents() {
        val activity = openPage()
        val b = activity.binding!!
        // The loaded URL is the stub's page base with no doubt id in it; the id is held by the
        // view model instead.
        check(shadowOf(b.webView).lastLoadedUrl == "https://learning.example/")
        check(activity.viewModel.doubtId.value == "d-42")
        check(b.toolbarLayout.subjectText.text.toString() == "Physics")

        activity.send("ASK_EXPERT", """{"enable_status":true}""")
        check(b.askExpertSheet.root.visibility == View.VISIBLE && b.askExpertSheet.askNowButton.isEnabled)
        b.askExpertSheet.askNowButton.performClick()
        // Ask now answers the page by evaluating sendEventToWeb with the event type and a Base64
        // payload, and hides the sheet.
        check(shadowOf(b.webView).lastEvaluatedJavascript == "sendEventToWeb(\"ASK_EXPERT\", \"e30=\")")
        check(b.askExpertSheet.root.visibility == View.GONE)

        activity.send("REQUEST_FEEDBACK", """{"data":"show"}""")
        check(b.rateExperienceSheet.root.visibility == View.VISIBLE && !b.rateExperienceSheet.sendButton.isEnabled)
        b.rateExperienceSheet.ratingBar.rating = 4f
        b.rateExperienceSheet.feedbackEditText.setText("clear")
        b.rateExperienceSheet.sendButton.performClick()
        // The rating 4f goes out as the string "4.0" next to the remarks, Base64-encoded like the
        // incoming events.
        check(shadowOf(b.webView).lastEvaluatedJavascript == "sendEventToWeb(\"REQUEST_FEEDBACK\", \"${b64("""{"rating":"4.0","remarks":"clear"}""")}\")")

        activity.send("ERROR", """{"sub_type":"full_screen"}""")
        check(b.errorView.visibility == View.VISIBLE)

        activity.send("VIEW_DOCUMENT", """{"operation":"VIEW_DOCUMENT","payload":{"url":"https://learning.example/notes.pdf","title":"Notes"}}""")
        // The document URL is taken from the event's payload and passed to the started activity as
        // pdfUrl.
        check(AppHost.nextStartedActivity().getStringExtra("pdfUrl") == "https://learning.example/notes.pdf")

        // Events from a page off the doc origin are dropped.
        shadowOf(b.webView).webViewClient.onPageStarted(b.webView, "https://elsewhere.example/", null)
        // After onPageStarted reports a foreign URL, the same ASK_EXPERT event that opened the
        // sheet earlier leaves it hidden.
        activity.send("ASK_EXPERT", "{}")
        check(b.askExpertSheet.root.visibility == View.GONE)

        // Feedback was requested, so going back reports the resolved tab.
        activity.onBackPressed()
        check(shadowOf(activity).resultCode == Activity.RESULT_OK && shadowOf(activity).resultIntent.getStringExtra("INTENT_OPEN_FROM") == "RESOLVED_TAB")
    }

    @Test
    fun logoutFromThePageClearsTheLoginStateAndClosesIt() {
        val activity = openPage()
        activity.send("LOGOUT", "{}")
        // LOGOUT finishes the activity after the call returns, so the test waits before reading
        // the stored state.
        AppHost.waitUntil { activity.isFinishing }
        val graph = AppHost.app.generatedComponent() as app.viewmodel.factory.SingletonComponent
        // The cached login state reads false after a logout from the page.
        check(runBlocking { graph.appCacheRepoImpl().getLoginState().success?.first() } == false)
    }
}
