/*
 * Downloads a PDF from a URL passed in the launching intent and shows it under a title, switching
 * between a progress bar, the PDF view and an error view. setupViews reads the extras, wires the
 * retry action and calls fetchPdfFromUrl. That method shows the progress bar, downloads the bytes
 * on an IO coroutine, then hands them to the PDF view on the main thread along with load and error
 * listeners. Any exception goes to showError, which reveals the error view; retrying hides it and
 * fetches again.
 */
package com.beltavik.commonutils.pdfView

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.a1_2
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.beltavik.commonutils.databinding.ActivityPdfViewerBinding
import com.github.barteksc.pdfviewer.source.InputStreamSource
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.PdfActivityListener
import listeners.PdfBindingListener

class PdfViewerActivity :
    BaseBindingActivity<ActivityPdfViewerBinding>(ActivityPdfViewerBinding::inflate) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun ActivityPdfViewerBinding.setupViews(
        savedInstanceState: Bundle?,
    ) {
        // A missing extra is null, and toString() turns that into the text "null" rather than an
        // empty string.
        val pdfUrl: String = intent.getStringExtra("pdfUrl").toString()
        val headerTitle: String = intent.getStringExtra("headerTitle").toString()

        title.setText(headerTitle)

        a1_2.a(ivBack) { onBackPressed() }

        // Retry reuses the URL captured here, so every attempt requests the same address.
        errorView.onRetry {
            if (errorView.visibility != View.GONE) {
                errorView.visibility = View.GONE
            }
            fetchPdfFromUrl(pdfUrl)
        }

        fetchPdfFromUrl(pdfUrl)
    }

    private fun fetchPdfFromUrl(url: String) {
        // With a null binding the visibility changes are skipped, but the download below still
        // starts.
        binding?.apply {
            if (progressBar.visibility != View.VISIBLE) {
                progressBar.visibility = View.VISIBLE
            }
            if (pdfView.visibility != View.GONE) {
                pdfView.visibility = View.GONE
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                connection = (URL(url).openConnection() as HttpURLConnection).apply {
                    doInput = true
                    useCaches = true
                    connect()
                }
                // The whole body is read into memory so that the connection can be closed in
                // finally before the viewer parses it; use closes the stream.
                val bytes = connection.inputStream.use { it.readBytes() }

                // The view can only be touched on the main thread
                withContext(Dispatchers.Main) {
                    binding?.apply {
                        if (progressBar.visibility != View.GONE) {
                            progressBar.visibility = View.GONE
                        }
                        if (pdfView.visibility != View.VISIBLE) {
                            pdfView.visibility = View.VISIBLE
                        }
                        val configurator = pdfView.fromSource(InputStreamSource(bytes.inputStream()))
                        configurator.onLoad(PdfBindingListener(this))
                        configurator.onError(PdfActivityListener(this@PdfViewerActivity))
                        configurator.load()
                    }
                }
            } catch (e: Exception) {
                // The catch covers any Exception, including a malformed URL or an HTTP failure,
                // and moves back to the main thread before touching views.
                withContext(Dispatchers.Main) {
                    showError(e.message)
                }
            } finally {
                connection?.disconnect()
            }
        }
    }

    private fun showError(msg: String?) {
        binding?.apply {
            // Exceptions with no message fall back to a generic text.
            errorView.setErrorMessage(msg ?: "Something went wrong")
            if (errorView.visibility != View.VISIBLE) {
                errorView.visibility = View.VISIBLE
            }

            if (progressBar.visibility != View.GONE) {
                progressBar.visibility = View.GONE
            }
        }
    }
}
