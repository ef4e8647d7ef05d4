package listeners

import android.view.View
import com.beltavik.commonutils.databinding.ActivityPdfViewerBinding
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

/** The document is open: the loader goes and the pages show. */
class PdfBindingListener(private val binding: ActivityPdfViewerBinding) : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) {
        if (binding.progressBar.visibility != View.GONE) binding.progressBar.visibility = View.GONE
        if (binding.pdfView.visibility != View.VISIBLE) binding.pdfView.visibility = View.VISIBLE
    }
}
