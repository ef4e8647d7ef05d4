package logging

import android.util.Log

/**
 * Debug log of the audio player's progress and analytics events.
 */
object WeLogger {
    private const val TAG = "WeLogger"

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
