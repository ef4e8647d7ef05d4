package helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.beltavik.commonutils.pdfView.PdfViewActivity
import com.beltavik.commonutils.utils.Downloader

/**
 * Opens or downloads the documents a doubt's web page hands over.
 */
class AppUtils(private val context: Context) {

    /**
     * A PDF opens in the app's viewer; any other file goes to an app that can show its type, and
     * nothing happens when there is none.
     */
    fun openFiles(activity: Activity, url: String?, title: String?) {
        if (url.isNullOrEmpty()) return
        if (MimeTypeMap.getFileExtensionFromUrl(url).equals("pdf", ignoreCase = true)) {
            val intent = Intent(activity, PdfViewActivity::class.java)
            intent.putExtra("pdfUrl", url)
            intent.putExtra("headerTitle", title.orEmpty())
            activity.startActivity(intent)
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /** Saved under the title, or the url's last segment when there is no title. */
    fun downloadFile(url: String?, title: String?) {
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val fileName = title?.takeIf { it.isNotBlank() } ?: uri.lastPathSegment ?: "document"
        Downloader(context).downloadFile(uri, fileName)
    }
}
