package logging

import android.util.Log

/**
 * The app's one place for reporting caught errors; they go to the device log.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    /** Callers written against a singleton accessor reach the same object through this. */
    val instance: ErrorReporter
        get() = this

    val logger = Logger

    fun report(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun logException(throwable: Throwable) = report(throwable)

    fun logError(throwable: Throwable) = report(throwable)

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    fun error(message: String = "Error reported") {
        Log.e(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    /** [message] is a format string when [args] are given, as in String.format. */
    fun log(message: String, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)

    object Logger {
        fun warning(message: String, vararg args: Any?) {
            Log.w(TAG, format(message, args))
        }
    }
}

fun Throwable.reportError() = ErrorReporter.report(this)
