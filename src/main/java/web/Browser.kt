package web

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] in the device's browser, outside the app.
 */
fun openInBrowser(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
