package pdf

import android.app.Activity
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.beltavik.commonutils.databinding.ActivityPdfViewBinding

/**
 * When the viewer page has loaded it is told to report through the "Android" bridge, which shows
 * it; a page that fails to load leaves the loader and closes the screen.
 */
class PdfWebViewClient(
    private val activity: Activity,
    private val binding: ActivityPdfViewBinding,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.evaluateJavascript("Android.onLoaded()", null)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame && binding.webView === view) activity.finish()
    }
}
