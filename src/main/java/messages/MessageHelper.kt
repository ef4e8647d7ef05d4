package messages

import android.content.Context
import toast.showToast

/** A plain system toast for screens that hold only a context; duration is a Toast.LENGTH_* value. */
object MessageHelper {
    fun show(context: Context, duration: Int, message: String) = context.showToast(duration, message)
}
