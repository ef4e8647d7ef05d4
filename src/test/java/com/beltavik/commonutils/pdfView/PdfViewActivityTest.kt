package com.beltavik.commonutils.pdfView

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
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
            assertEquals("https://docs.google.com/gview?embedded=true&url=$pdf",
                shadowOf(it.binding!!.webView).lastLoadedUrl)
        }
    }
}
