/*
 * Shows a remote PDF in a WebView through an embedded online viewer, under a title taken from the
 * intent. The WebView stays hidden while loading. The page calls onLoaded on the JavaScript bridge
 * named "Android", and that call posts PdfLoadedRunnable to the UI thread. The bridge is a
 * singleton, so onDestroy detaches this activity's callback.
 */
package com.beltavik.commonutils.pdfView

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebStorage
import androidx.compose.ui.platform.a1_2
import base.BaseBindingActivity
import com.beltavik.commonutils.databinding.ActivityPdfViewBinding
import pdf.PdfLoadedRunnable
import pdf.PdfWebViewClient

class PdfViewActivity :
    BaseBindingActivity<ActivityPdfViewBinding>(ActivityPdfViewBinding::inflate) {
    companion object {
        const val defaultValue: Int = 0
    }

    private var loadedCallback: () -> Unit = {}

    override fun ActivityPdfViewBinding.setupViews(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through the template, not a null value.
        val pdfUrl = "${intent.getStringExtra("pdfUrl")}"
        val headerTitle = "${intent.getStringExtra("headerTitle")}"
        tvTitle.text = headerTitle

        a1_2.a(ivBack) {
            onBackPressed()
        }

        WebStorage.getInstance().deleteAllData()

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        val webView = webView
        webView.webViewClient = PdfWebViewClient(this@PdfViewActivity, this@setupViews)

        val pdfViewLink =
            "https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdfUrl)}"

        loadedCallback = {
            runOnUiThread(
                PdfLoadedRunnable(
                    binding = this@setupViews
                )
            )
        }
        // Set before the bridge is added and the page loaded, so an early onLoaded call reaches
        // this activity.
        PdfLoadedListener.onLoadedCallback = loadedCallback
        webView.addJavascriptInterface(PdfLoadedListener, "Android")
        webView.visibility = View.GONE
        webView.loadUrl(pdfViewLink)
    }

    override fun onDestroy() {
        // The identity check resets the shared callback only if no later instance has replaced it.
        if (PdfLoadedListener.onLoadedCallback === loadedCallback) {
            PdfLoadedListener.onLoadedCallback = {}
        }
        super.onDestroy()
    }

    object PdfLoadedListener {
        var onLoadedCallback: () -> Unit = {}

        /**
         * Page JavaScript calls this off the UI thread, which is why the callback uses
         * runOnUiThread.
         */
        @JavascriptInterface
        fun onLoaded() = onLoadedCallback()
    }
}
