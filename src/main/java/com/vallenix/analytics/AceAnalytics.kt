/*
 * Connects the app to WebEngage: building an instance registers WebEngage activity lifecycle
 * callbacks on the application, then caches the SDK's analytics and user objects. Tracker.track
 * does nothing until the companion instance is set; otherwise it merges the event's mapped fields,
 * the super properties and the per-event properties into one map and sends it.
 */
package com.vallenix.analytics

import android.app.Application
import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import events.TrackEvent

class AceAnalytics(val application: Application) {
    val context = lazy { application.applicationContext }
    val analytics: Analytics
    val user: User
    var superProperties: TrackEvent? = null

    companion object {
        var instance: AceAnalytics? = null
    }

    init {
        application.registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(
                context.value,
                WebEngageConfig.Builder().setWebEngageKey("YOUR_WEBENGAGE_KEY").setDebugMode(false).build()
            )
        )
        analytics = WebEngage.get().analytics()
        user = WebEngage.get().user()
    }

    object Tracker {
        fun track(trackEvent: TrackEvent) {
            val instance = instance ?: return
            val event = TrackEvent.TrackEventMapper.toMap(trackEvent)
            instance.superProperties?.let { event.putAll(TrackEvent.TrackEventMapper.toMap(it)) }
            // Merge order settles clashes: a key in properties overwrites the same key from super
            // properties, which overwrites the mapped event field.
            trackEvent.properties?.forEach { (key, value) -> event[key] = value }
            instance.analytics?.track(trackEvent.eventName, event)
        }
    }
}
