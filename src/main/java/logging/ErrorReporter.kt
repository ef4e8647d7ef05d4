package logging

import android.util.Log

/**
 * The app's one place for reporting caught errors; they go to the device log.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    fun report(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}

fun Throwable.reportError() = ErrorReporter.report(this)
