package app.resources4

import com.vallenix.analytics.AceAnalytics
import events.AnalyticsEvents

/**
 * Where the screens send their analytics events: each builder becomes an [AnalyticsEvents] and goes
 * out through AceAnalytics.
 */
object AnalyticsTracker {

    @JvmStatic
    fun track(event: AnalyticsEvents.AnalyticsEvent) {
        AceAnalytics.Tracker.track(AnalyticsEvents(event))
    }

    // The same call under the other names the screens use.
    @JvmStatic
    fun trackEvent(event: AnalyticsEvents.AnalyticsEvent) = track(event)

    @JvmStatic
    fun logEvent(event: AnalyticsEvents.AnalyticsEvent) = track(event)

    @JvmStatic
    fun pushAnalyticsEvent(event: AnalyticsEvents.AnalyticsEvent) = track(event)

    @JvmStatic
    fun postEvent(event: AnalyticsEvents.AnalyticsEvent) = track(event)

    fun log(event: AnalyticsEvents.AnalyticsEvent) = track(event)
}

fun AnalyticsEvents.AnalyticsEvent.track() = AnalyticsTracker.track(this)
