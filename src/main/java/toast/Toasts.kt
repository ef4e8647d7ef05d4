package toast

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.beltavik.commonutils.utils.ToastType
import extensions.showToast as showToastCard

/** Shows the app's toast card on [activity]; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
fun showToast(activity: Activity, message: String, type: ToastType, duration: Int) =
    activity.showToastCard(message, type, duration)

@JvmName("showActivityToast")
fun Activity.showToast(message: String, toastType: ToastType, duration: Int) =
    showToastCard(message, toastType, duration)

/** A plain system toast, for callers that hold only a context. */
fun Context.showToast(duration: Int, message: String) =
    Toast.makeText(this, message, duration).show()

object ToastHelper {

    /** Shows the toast card on the fragment's activity; nothing shows once it is detached. */
    fun showToast(fragment: Fragment, message: String, type: ToastType) {
        fragment.activity?.showToastCard(message, type, Toast.LENGTH_LONG)
    }

    fun show(fragment: Fragment, message: String, type: ToastType) = showToast(fragment, message, type)

    /** True while the fragment is attached to its activity, so it may still show something. */
    fun isSafe(fragment: Fragment): Boolean = fragment.isAdded && fragment.activity != null

    fun canShow(fragment: Fragment): Boolean = isSafe(fragment)

    /** Opens the system share sheet with [message]; [title] heads the chooser and is the subject. */
    fun shareText(fragment: Fragment, title: String, message: String) {
        if (!isSafe(fragment)) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        fragment.startActivity(Intent.createChooser(intent, title))
    }

    fun shareApp(fragment: Fragment, title: String, message: String) = shareText(fragment, title, message)
}

object ToastUtils {
    fun showToast(activity: Activity, message: String, type: ToastType, duration: Int) =
        activity.showToastCard(message, type, duration)
}

/** The toast card for the default (short) time. */
fun showToast(activity: Activity, message: String, type: ToastType) =
    activity.showToastCard(message, type, Toast.LENGTH_SHORT)

/** The toast card for a short while, for callers that give only the message and its type. */
@JvmName("showActivityToastShort")
fun Activity.showToast(message: String, type: ToastType) =
    showToastCard(message, type, Toast.LENGTH_SHORT)
