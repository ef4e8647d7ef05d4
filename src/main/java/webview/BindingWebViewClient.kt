package webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.drarorex.core.databinding.FragmentBaseWebViewBinding

/**
 * Keeps pages inside the fragment's web view and, when the caller gave no title, shows the
 * loaded page's own title.
 */
class BindingWebViewClient(
    private val binding: FragmentBaseWebViewBinding,
    private val fragment: Fragment,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // The fragment may have left the screen while the page loaded.
        if (fragment.isAdded && binding.titleText.text.isNullOrEmpty()) {
            binding.titleText.text = view.title
        }
    }
}
