package logging

import android.util.Log

/** Writes to the system log under the caller's tag. */
object LogUtil {
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
