/*
 * Exercises the fee payment flow under Robolectric against a BackendStub, signing in before each
 * test and keeping the token for URL checks and direct API calls. openFeePayment launches
 * FeePaymentActivity through its Launcher and waits for the course list, and openHistory switches
 * to the history tab. returnFromPayment fakes the payment page's result by handing an activity
 * result straight to the launched activity. The tests cover the web view's JavaScript bridge in
 * both directions, the history tab's help, receipt and track actions, and how pending and
 * in-progress outcomes are shown.
 */
package com.beltavik.myaakashapp.feePayment.activity

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.datalib.models.feePayment.TransactionCompletedResponse
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppHost
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.Base64

/** Courses and dues, the payment page and its bridge, the history with its receipt, help and track actions. */
@RunWith(AndroidJUnit4::class)
class FeePaymentActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub
    /**
     * Set by setUp from signIn; the web view test expects it inside the loaded URL, and the last
     * test sends it with its own posts.
     */
    private var token = ""

    @Before fun setUp() { backend = AppHost.start(); token = AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    /**
     * AppHost.startedBy turns the Launcher call into the intent it would start, and
     * ActivityScenario launches that intent; the wait makes each test begin on a loaded course
     * list.
     */
    private fun openFeePayment() = ActivityScenario.launch<FeePaymentActivity>(
        AppHost.startedBy { FeePaymentActivity.Launcher.start(WeakReference(it), false) }
    ).also { AppHost.waitForText(compose, "Two Year Medical", substring = true) }

    private fun openHistory() {
        compose.onNodeWithText("Payment History").performClick()
        // ORD-9003 is an order the history tab is expected to list, so its text marks the tab as
        // loaded.
        AppHost.waitForText(compose, "ORD-9003", substring = true)
    }

    /**
     * The bridge exchanges Base64-encoded JSON, so every payload sent to it is encoded the same
     * way.
     */
    private fun base64(json: String) = Base64.getEncoder().encodeToString(json.toByteArray())

    /** Pay Now on the first course, and the payment page's result with [status] for [orderId]. */
    private fun ActivityScenario<FeePaymentActivity>.returnFromPayment(status: String, orderId: String) {
        // The result below is matched to the intent this click starts, so the click must come
        // first.
        compose.onAllNodesWithText("Pay Now")[0].performScrollTo().performClick()
        val pay = AppHost.nextStartedActivity()
        // trans_details carries the outcome as a TransactionCompletedResponse, the same extra the
        // first test reads back from FeePaymentWebViewActivity's result; only the status and order
        // id differ between tests.
        val outcome = Intent().putExtra("INTENT_REQUEST_CODE", 1)
            .putExtra("trans_details", TransactionCompletedResponse(status, orderId, 60000.0, "UPI"))
        // receiveResult delivers the result as if the started activity had finished, without
        // running the payment page.
        onActivity { shadowOf(it).receiveResult(pay, Activity.RESULT_OK, outcome) }
    }

    @Test fun payNowOpensThePaymentPageWhichAnswersTheBridgeAndReturnsTheOutcome() {
        // The list activity closes once the intent is captured; the payment page is then launched
        // on its own so its result can be read.
        val pay = openFeePayment().use {
            compose.onAllNodesWithText("Pay Now")[0].performScrollTo().performClick()
            AppHost.nextStartedActivity()
        }
        assertEquals(FeePaymentWebViewActivity::class.java.name, pay.component?.className)
        ActivityScenario.launchActivityForResult<FeePaymentWebViewActivity>(pay).use { scenario ->
            lateinit var web: WebView
            scenario.onActivity { web = it.binding!!.webView }
            // The loaded URL must carry the signed-in token as ace_token, followed by a
            // refresh_token parameter.
            AppHost.waitUntil { shadowOf(web).lastLoadedUrl?.contains("lms/webview-pages/fee-payment/?ace_token=$token&refresh_token=") == true }
            // The bridge is the object registered on the web view as jsObject, so calling it here
            // plays the part of the page's script.
            val bridge = shadowOf(web).getJavascriptInterface("jsObject") as FeePaymentWebViewActivity.JavascriptBridge

            // A render event with pre_transaction true is answered by evaluating sendEventToWeb
            // with SEND_PREORDER_API_PARAMS and an encoded argument.
            bridge.sendEventToNative("TRANSACTION_PAGE_RENDERED", base64("""{"pre_transaction":true}"""))
            val js = shadowOf(web).lastEvaluatedJavascript
            assertTrue(js, js.startsWith("sendEventToWeb(\"SEND_PREORDER_API_PARAMS\""))
            // Takes the text between the first comma-and-quote and the next quote, which is the
            // encoded second argument, and decodes it to JSON that must name the course and its
            // id.
            val params = String(Base64.getDecoder().decode(js.substringAfter(", \"").substringBefore("\"")))
            assertTrue(params, params.contains("\"courseName\":\"Two Year Medical\"") && params.contains("\"courseId\":\"c-501\""))

            // A completed transaction must finish the page with RESULT_OK and put the parsed
            // response under trans_details.
            bridge.sendEventToNative("POST_TRANSACTION_COMPLETED",
                base64("""{"response":{"paymentStatus":"success","orderId":"ORD-9100","amount":60000.0,"paymentMode":"UPI"}}"""))
            AppHost.waitUntil { scenario.result != null }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals("ORD-9100", scenario.result.resultData.getParcelableExtra<TransactionCompletedResponse>("trans_details")?.orderId)
        }
    }

    @Test fun historyTabListsThePaymentsAndHelpRaisesATicket() {
        openFeePayment().use {
            openHistory()
            compose.onNodeWithText("Need Help?").performScrollTo().performClick()
            // Need Help? is expected to start ServiceRequestActivity on its create-ticket screen,
            // with the payment-failed subcategory preselected and the order named in
            // feePaymentDescription.
            val ticket = AppHost.nextStartedActivity()
            assertEquals(ServiceRequestActivity::class.java.name, ticket.component?.className)
            assertEquals("createTicket", ticket.getStringExtra("startDestination"))
            assertEquals("payment-failed", ticket.getStringExtra("selectedSubCategorySlug"))
            assertTrue(ticket.getStringExtra("feePaymentDescription")!!.contains("ORD-9003"))
        }
    }

    @Test fun downloadReceiptQueuesItWithTheDownloadManager() {
        openFeePayment().use { scenario ->
            openHistory()
            // Scrolls the history list to its second item, where a Download Receipt button is
            // expected.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(1)
            AppHost.waitForText(compose, "Download Receipt")
            compose.onAllNodesWithText("Download Receipt")[0].performScrollTo().performClick()
            var queued: Pair<String?, Long>? = null
            // On each poll, reads the first entry of the view model's download queue on the main
            // thread; an entry pairs the payment id with a download id.
            AppHost.waitUntil {
                scenario.onActivity { a ->
                    queued = (a.getViewModel() as FeePaymentViewModel)._receiptDownloadQueue.value?.firstOrNull()?.let { it.first.payment_id to it.second }
                }
                queued != null
            }
            assertEquals("ORD-9002", queued!!.first)
            // The second half of the pair is the DownloadManager id, which looks up the queued
            // request in the manager's shadow.
            val request = shadowOf(AppHost.app.getSystemService(DownloadManager::class.java)).getRequest(queued!!.second)
            // The receipt URL is the backend's base URL plus receipts/, the order id and .pdf.
            assertEquals(backend.baseUrl() + "receipts/ORD-9002.pdf", shadowOf(request).uri.toString())
        }
    }

    @Test fun aPendingPaymentOutcomeSwitchesToTheHistoryTab() {
        openFeePayment().use { scenario ->
            scenario.returnFromPayment("pending", "ORD-9100")
            // A pending outcome must switch to the history tab, which shows because one of its
            // orders appears.
            AppHost.waitForText(compose, "ORD-9003", substring = true)
        }
    }

    @Test fun anInProgressPaymentsDialogClosesItself() {
        openFeePayment().use { scenario ->
            scenario.returnFromPayment("in_progress", "ORD-9101")
            // It can't be cancelled and shows no close icon, so only its timer closes it.
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // Advances the main looper's clock by ten seconds so that the dialog's timer fires
            // without any real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            assertFalse(dialog.isShowing)
        }
    }

    @Test fun aRequestRaisedFromTheFailedPaymentIsTrackedFromIt() {
        // The request as "Need Help?" raises it: payment failed, a proof attached, the payment's detail.
        val proof = JSONObject(AppHost.upload(backend, token, "proof.png", ByteArray(8))).getJSONObject("data").getString("id")
        // The text is interpolated into the JSON below without escaping, so it must contain no
        // double quotes.
        val detail = "My payment of \u20B9 60000 made on 09 Jan 2025 failed (Order ID: ORD-9003), but the amount was deducted. Please help."
        // The id of the created request is the one Track Request must open.
        val id = JSONObject(AppHost.post(backend, token, "lms/api/v1/service-request", """{"subcategory_id":"sub-31","description":"$detail",
            "attachments":["$proof"],"payment_detail":"$detail","source":"payment"}""")).getJSONObject("data").getString("id")
        openFeePayment().use {
            openHistory()
            compose.onNodeWithText("Track Request").performScrollTo().performClick()
            val track = AppHost.nextStartedActivity()
            assertEquals(ServiceRequestActivity::class.java.name, track.component?.className)
            // Track Request opens the existing request's details rather than a new ticket.
            assertEquals("ticketDetails", track.getStringExtra("startDestination"))
            assertEquals(id, track.getStringExtra("ticketId"))
        }
    }
}
