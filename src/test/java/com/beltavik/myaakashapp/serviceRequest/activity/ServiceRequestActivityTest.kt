/*
 * Drives ServiceRequestActivity and ServiceRequestListActivity against a BackendStub for a
 * signed-in student, reading the tickets the backend keeps under service_requests for u-1001.
 * Tickets are created through the Academics category and its Study material not received
 * subcategory, either on screen or through the view model's createTicket, after which ticketIn
 * sets the ticket's status on the backend. details builds the intent that opens one ticket. The
 * tests check the kept record for attachments, comments, feedback and reopening, and one test
 * covers only DateFormatUtils' time zone handling.
 */
package com.beltavik.myaakashapp.serviceRequest.activity

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performScrollTo
import android.os.Looper
import com.beltavik.commonutils.utils.IntentRequests
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketRequestModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.ref.WeakReference
import java.time.Instant
import java.util.TimeZone
import app.core.format.DateFormatUtils

/** A ticket created on ServiceRequestActivity is kept by the stand-in and then listed. */
@RunWith(AndroidJUnit4::class)
class ServiceRequestActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn("00012345678", "student123", false) }

    @After fun tearDown() = AppHost.stop(backend)

    /**
     * Polls for up to 15 seconds for any node whose text contains [text] as a substring.
     */
    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun createdTicketIsKeptAndListed() {
        // Opens the activity directly on its createTicket destination through the launcher's
        // Bundle.
        val create = AppHost.startedBy {
            ServiceRequestActivity.ActivityLauncher.start(WeakReference(it), Bundle().apply { putString("startDestination", "createTicket") })
        }
        ActivityScenario.launch<ServiceRequestActivity>(create).use {
            waitForText("Academics")
            compose.onNodeWithText("Academics").performClick()
            waitForText("Study material not received")
            compose.onNodeWithText("Study material not received").performClick()
            // The description field appears only after a subcategory is chosen, so the test waits
            // for a text input before typing.
            compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Books for unit 3 not received")
            compose.onNodeWithText("Submit").performClick()
            // Polls the backend's whole written store until the typed description appears, which
            // shows the ticket was submitted.
            AppHost.waitUntil { backend.written().toString().contains("Books for unit 3 not received") }
        }
        val kept = backend.written().getAsJsonObject("service_requests").getAsJsonArray("u-1001")
        // The kept ticket must record the chosen subcategory as sub-11.
        assertEquals("sub-11", kept[0].asJsonObject.getAsJsonObject("subcategory")["id"].asString)

        ActivityScenario.launch<ServiceRequestListActivity>(Intent(AppHost.app, ServiceRequestListActivity::class.java)).use {
            waitForText("Study material not received")
            // Listed tickets show an id that begins with SR-.
            compose.onNodeWithText("SR-", substring = true).assertExists()
        }
        // Opened with no start destination, the service request screen lists them too.
        ActivityScenario.launch<ServiceRequestActivity>(Intent(AppHost.app, ServiceRequestActivity::class.java)).use {
            waitForText("Study material not received")
        }
    }

    /** Ticket dates: a deadline's offset counts, and formatting one leaves later local readings local. */
    @Test
    fun ticketDatesKeepTheirOffsetAndLocalTimesStayLocal() {
        // isoLocalFormat is shared static state, so its zone is saved here and restored in finally
        // to keep it from leaking into other tests.
        val deviceZone = DateFormatUtils.isoLocalFormat.timeZone
        DateFormatUtils.isoLocalFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        try {
            // A string with +0000 keeps its offset: 10:00 at +0000 is 10:00 UTC whatever zone the
            // formatter holds.
            assertEquals(Instant.parse("2026-01-01T10:00:00Z").toEpochMilli(), DateFormatUtils.parseDateToMillis("2026-01-01T10:00:00+0000"))
            // Its result is not checked; the next line checks that this formatting call left local
            // parsing in the Kolkata zone.
            DateFormatUtils.formatWeekdayDateTime("2026-01-01T10:00:00+0000")
            // A string with no offset is read in the local zone: 10:00 in Asia/Kolkata, which is
            // UTC+5:30, is 04:30 UTC.
            assertEquals(Instant.parse("2026-01-01T04:30:00Z").toEpochMilli(), DateFormatUtils.parseDateToMillis("2026-01-01T10:00:00"))
        } finally {
            DateFormatUtils.isoLocalFormat.timeZone = deviceZone
        }
    }

    /**
     * The checks below read index 0 of this array, the one ticket each test creates.
     */
    private fun kept() = backend.written().getAsJsonObject("service_requests").getAsJsonArray("u-1001")

    // The attachment tile: the widest tappable node without text.
    private fun addTile() = compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
            and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)).fetchSemanticsNodes()
        .maxBy { it.size.width }.let { compose.onNode(SemanticsMatcher("tile") { n -> n.id == it.id }) }

    @Test
    fun aGalleryPickGoesWithTheNewTicket() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(AppHost.app.packageManager).addResolveInfoForIntent(IntentRequests.getIntent("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "documents"; name = "Picker"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "documents" } } })
        // A 2048-byte file whose name, books.jpg, the last check expects to find on the kept
        // attachment.
        val photo = File(AppHost.app.cacheDir, "books.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val create = AppHost.startedBy {
            ServiceRequestActivity.ActivityLauncher.start(WeakReference(it), Bundle().apply { putString("startDestination", "createTicket") })
        }
        ActivityScenario.launch<ServiceRequestActivity>(create).use { scenario ->
            waitForText("Academics")
            compose.onNodeWithText("Academics").performClick()
            waitForText("Study material not received")
            compose.onNodeWithText("Study material not received").performClick()
            compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // Taps the attachment tile; an AlertDialog is expected next, and its positive button
            // leads to the gallery pick.
            addTile().performScrollTo().performClick()
            AppHost.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            lateinit var vm: com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
            scenario.onActivity {
                vm = it.viewModel
                // nextStartedActivityForResult gives the pick intent with its request code, which
                // must be PICK_IMAGE_FROM_GALLERY so the result goes back to the right handler.
                val pick = shadowOf(it).nextStartedActivityForResult
                assertEquals(IntentRequests.PICK_IMAGE_FROM_GALLERY, pick.requestCode)
                // Returns the photo's file URI as the picked image.
                shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            }
            // Stops on either outcome, an uploaded attachment or an error, so a failure shows up
            // in the next assertion rather than as a timeout.
            AppHost.waitUntil { !vm.uploadedAttachments.value.isNullOrEmpty() || (vm.errorMessage.value ?: vm.fileErrorMessageView.value) != null }
            // Either error message being set fails the test here.
            assertEquals(null, vm.errorMessage.value ?: vm.fileErrorMessageView.value)
            compose.onNode(hasSetTextAction()).performTextInput("Books and the notes photo")
            compose.onNodeWithText("Submit").performClick()
            // The list fetch may open the user's (empty) list first: wait for the ticket itself.
            AppHost.waitUntil { (kept()?.size() ?: 0) > 0 }
            // then the new ticket's details open, its description now a comment rather than the form's input
            // (compose.waitUntil alone doesn't run the main looper, where the network answers land)
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle()
                // Requiring a node without a text action rules out the form's input field, so only
                // the rendered comment on the details screen matches.
                compose.onAllNodes(hasText("Books and the notes photo") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        }
        // Index 1 skips the first comment; in the comment test below, the first comment is the
        // creation notice and the second carries the description.
        assertEquals("books.jpg", kept()[0].asJsonObject.getAsJsonArray("comments")[1].asJsonObject
            .getAsJsonArray("attachments")[0].asJsonObject["name"].asString)
    }

    /** A ticket made by the app's view model, which support then moves to [status]; returns its id. */
    private fun ticketIn(status: String): String {
        // Builds the intent directly with the startDestination extra instead of going through the
        // launcher.
        val create = Intent(AppHost.app, ServiceRequestActivity::class.java).putExtra("startDestination", "createTicket")
        ActivityScenario.launch<ServiceRequestActivity>(create).use { scenario ->
            scenario.onActivity { it.viewModel.createTicket(CreateTicketRequestModel("sub-11", "Unit 3 books missing", emptyList())) }
            // The list fetch may open the user's (empty) list first: wait for the ticket itself.
            AppHost.waitUntil { (kept()?.size() ?: 0) > 0 }
        }
        // The status changes on the backend after this activity has closed, so a details screen
        // opened later reads the new status.
        return kept()[0].asJsonObject["id"].asString.also { backend.setTicketStatus(it, status) }
    }

    // As the list opens a ticket: a plain tap, or its "rate" row for feedback.
    private fun details(id: String, fromFeedback: Boolean) = AppHost.startedBy {
        ServiceRequestActivity.ActivityLauncher.start(WeakReference(it), Bundle().apply {
            putString("startDestination", "ticketDetails"); putString("ticketId", id); putBoolean("fromFeedback", fromFeedback)
        })
    }

    @Test
    fun aCommentOnATicketThatNeedsInputIsKept() {
        // input_required is the status under which the details screen offers a reply box.
        val id = ticketIn("input_required")
        ActivityScenario.launch<ServiceRequestActivity>(details(id, false)).use { scenario ->
            AppHost.waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("Tell us more...")).fetchSemanticsNodes().isNotEmpty() }
            // the details carry the ticket's comments (the screen opens scrolled past them, to the reply box)
            scenario.onActivity { a -> assertEquals(listOf("Your request has been created.", "Unit 3 books missing"),
                a.viewModel.ticketDetails.value?.groupComments?.flatMap { it.comments.orEmpty() }?.map { it.text }) }
            // The reply box is found by the text Tell us more..., which sets it apart from any
            // other text field.
            compose.onNode(hasSetTextAction() and hasText("Tell us more...")).performScrollTo().performTextInput("Sent the receipt")
            compose.onNodeWithText("Submit").performScrollTo().performClick()
            // Waits until the reply appears anywhere in the kept ticket's JSON.
            AppHost.waitUntil { kept()[0].toString().contains("Sent the receipt") }
            // a ticket still being worked on asks for no feedback
            compose.onAllNodesWithText("Provide your feedback").assertCountEquals(0)
        }
        // Replying moves the ticket from input_required to in_progress.
        assertEquals("in_progress", kept()[0].asJsonObject["status"].asString)
    }

    @Test
    fun feedbackOnAResolvedTicketIsKept() {
        val id = ticketIn("resolved")
        ActivityScenario.launch<ServiceRequestActivity>(details(id, false)).use {
            waitForText("Are you happy with the resolution?")
            // Yes to the resolution question leads to the feedback form; the next test shows that
            // No leads to the reopen question.
            compose.onNodeWithText("Yes").performScrollTo().performClick()
            waitForText("Provide your feedback")
            // the overall rating, then one per question: four stars each
            for (bar in 0..2) compose.onAllNodesWithContentDescription("rating")[bar * 5 + 3].performScrollTo().performClick()
            // The loop above tapped indices 3, 8 and 13, the fourth star in each of three
            // five-star rows; Send feedback also needs a click action, so plain text with the same
            // words does not match.
            compose.onNode(hasText("Send feedback") and hasClickAction()).performScrollTo().performClick()
            // feedback_status turns to submitted once the backend has stored the feedback.
            AppHost.waitUntil { kept()[0].asJsonObject["feedback_status"].asString == "submitted" }
        }
        // The kept overall rating is 4, from the fourth star of the first row.
        assertEquals(4, kept()[0].asJsonObject["feedback_rating"].asInt)
    }

    @Test
    fun anUnhappyUserReopensAResolvedTicketWithAComment() {
        val id = ticketIn("resolved")
        ActivityScenario.launch<ServiceRequestActivity>(details(id, false)).use {
            waitForText("Are you happy with the resolution?")
            // No on the resolution question leads to the reopen question.
            compose.onNodeWithText("No").performScrollTo().performClick()
            waitForText("Would you like to reopen this ticket?")
            compose.onNodeWithText("Yes").performScrollTo().performClick()
            AppHost.waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("Books still missing")
            compose.onNodeWithText("Reopen Ticket").performScrollTo().performClick()
            // Reopening sets the kept status back to open.
            AppHost.waitUntil { kept()[0].asJsonObject["status"].asString == "open" }
        }
        assert(kept()[0].toString().contains("Books still missing"))
    }
}
