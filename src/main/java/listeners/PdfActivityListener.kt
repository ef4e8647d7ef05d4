package listeners

import android.app.Activity
import android.widget.Toast
import com.beltavik.commonutils.R
import com.github.barteksc.pdfviewer.listener.OnErrorListener

/** A document that can't be opened: the reader is told and the screen closes. */
class PdfActivityListener(private val activity: Activity) : OnErrorListener {
    override fun onError(t: Throwable?) {
        Toast.makeText(activity, t?.message ?: activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
