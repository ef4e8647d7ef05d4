// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc; the library is not served here):
// not the library. Only the members the app calls: the document is rendered with the platform's
// PdfRenderer, one image per page in a scrolling column.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.source.InputStreamSource
import java.io.File

/**
 * Unlike the library, which decodes the document in a background task and reports to its listeners
 * later, this stub copies the stream, renders every page and calls the listeners synchronously on
 * the calling thread.
 */
class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** The number of pages of the document last loaded. */
    var pageCount = 0
        private set

    init {
        addView(ScrollView(context).apply { addView(pages) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun fromSource(source: InputStreamSource) = Configurator(source)

    inner class Configurator(private val source: InputStreamSource) {
        private var onLoadCompleteListener: OnLoadCompleteListener? = null
        private var onErrorListener: OnErrorListener? = null

        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoadCompleteListener = listener }

        fun onError(listener: OnErrorListener) = apply { onErrorListener = listener }

        fun load() {
            pages.removeAllViews()
            try {
                // PdfRenderer needs a seekable file, so the stream is copied to the cache first.
                val file = File.createTempFile("pdfview", ".pdf", context.cacheDir)
                source.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                PdfRenderer(descriptor).use { renderer ->
                    pageCount = renderer.pageCount
                    val width = resources.displayMetrics.widthPixels.coerceAtLeast(1)
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply { setImageBitmap(bitmap) })
                        }
                    }
                }
                file.delete()
                onLoadCompleteListener?.loadComplete(pageCount)
            } catch (e: Exception) {
                // With no error listener the stub rethrows the failure, where the library only
                // logs it.
                onErrorListener?.onError(e) ?: throw e
            }
        }
    }
}
