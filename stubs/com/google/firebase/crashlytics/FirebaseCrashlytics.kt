// Stand-in for com.google.firebase:firebase-crashlytics (not served by the registry): not the
// library, only the members the app calls. Reports go to the device log instead of Google's servers.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val customKeys = LinkedHashMap<String, String>()

    fun setCustomKey(key: String, value: String) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        val keys = synchronized(customKeys) { customKeys.toString() }
        Log.e(TAG, "non-fatal, keys $keys", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
