package toast

import android.app.Activity
import android.content.Context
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
}

object ToastUtils {
    fun showToast(activity: Activity, message: String, type: ToastType, duration: Int) =
        activity.showToastCard(message, type, duration)
}
