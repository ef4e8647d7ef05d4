/*
 * Checks two PDF screens, both launched with the "pdfUrl" and "headerTitle" extras.
 * PdfViewActivity is checked directly: its title text, and the URL its WebView last loaded, which
 * embeds the Uri-encoded PDF address in a viewer URL. PdfViewerActivity runs against a
 * BackendStub. upload signs in, posts a one-page PDF and pulls out its served URL. The test then
 * waits for the progress bar to hide and expects the PDF view shown and the error view hidden. The
 * backend is stopped in a finally block because this test starts it itself, without a @Before.
 */
package com.beltavik.commonutils.pdfView

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class PdfViewActivityTest {
    @Test
    fun loadsThePdfInTheDocsViewerWithItsTitle() {
        val pdf = "https://cdn.example/docs/test-schedule.pdf"
        ActivityScenario.launch<PdfViewActivity>(Intent(AppHost.app, PdfViewActivity::class.java)
            .putExtra("pdfUrl", pdf).putExtra("headerTitle", "Test schedule")).onActivity {
            assertEquals("Test schedule", it.binding!!.tvTitle.text.toString())
            // Uri.encode also escapes ':' and '/', so the expectation must build the query value
            // the same way or the strings will differ.
            assertEquals("https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdf)}",
                shadowOf(it.binding!!.webView).lastLoadedUrl)
        }
    }

    /**
     * The viewer fetches a PDF that the stand-in serves and hands it to the PDF view. The host has
     * no PdfRenderer (the view's stand-in renders with it), so the check ends at the hand-over.
     */
    @Test
    fun fetchesTheServedPdfIntoThePdfView() {
        val backend = AppHost.start()
        try {
            val pdf = upload(backend, AppHost.signIn())
            ActivityScenario.launch<PdfViewerActivity>(Intent(AppHost.app, PdfViewerActivity::class.java)
                .putExtra("pdfUrl", pdf).putExtra("headerTitle", "Notes")).onActivity {
                val b = it.binding!!
                assertEquals("Notes", b.title.text.toString())
                AppHost.waitUntil { b.progressBar.visibility == View.GONE }
                // Pairing the two visibilities gives one assertion whose failure message shows
                // both values at once.
                assertEquals(View.VISIBLE to View.GONE, b.pdfView.visibility to b.errorView.visibility)
            }
        } finally {
            AppHost.stop(backend)
        }
    }

    /** A one-page PDF, uploaded to the stand-in; its served URL. */
    private fun upload(backend: BackendStub, token: String): String {
        val doc = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF"
        val reply = AppHost.upload(backend, token, "notes.pdf", doc.toByteArray(), "application/pdf")
        // Reads the first "url" string value out of the raw JSON reply; the !! fails the test if
        // the reply has none.
        return Regex("\"url\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }
}
