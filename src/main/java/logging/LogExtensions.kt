/*
 * Top-level helpers that write debug and info lines under one shared log tag.
 */
package logging

import android.util.Log

private const val TAG = "AakashApp"

fun logDebug(message: String) {
    Log.d(TAG, message)
}

fun String.logInfo() {
    Log.i(TAG, this)
}
