package pdf

import android.view.View
import com.beltavik.commonutils.databinding.ActivityPdfViewBinding

/** Swaps the loader for the viewer page once the page reports it has loaded. */
class PdfLoadedRunnable(private val binding: ActivityPdfViewBinding) : Runnable {
    override fun run() {
        if (binding.progressBar.visibility != View.GONE) binding.progressBar.visibility = View.GONE
        if (binding.webView.visibility != View.VISIBLE) binding.webView.visibility = View.VISIBLE
    }
}
