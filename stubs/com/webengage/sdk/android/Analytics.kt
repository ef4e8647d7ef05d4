// Stand-in for WebEngage's Android SDK (com.webengage:android-sdk, not served here): not the
// library, only the members the app calls. Tracked events are kept in memory and logged.
package com.webengage.sdk.android

import android.util.Log

class Analytics internal constructor() {

    class TrackedEvent(val name: String, val attributes: Map<String, Any?>)

    private val tracked = mutableListOf<TrackedEvent>()

    /** The events tracked so far, oldest first. */
    val events: List<TrackedEvent>
        get() = synchronized(tracked) { tracked.toList() }

    fun track(eventName: String, attributes: Map<String, Any?>) {
        synchronized(tracked) { tracked.add(TrackedEvent(eventName, attributes.toMap())) }
        Log.d("WebEngage", "track $eventName $attributes")
    }
}
