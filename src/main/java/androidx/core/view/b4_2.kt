package androidx.core.view

import analytics.VideoPlayerAnalytics
import app.resources4.AnalyticsTracker
import events.AnalyticsEvents

/**
 * The app's own video player analytics (the project's class under its obfuscated name): each
 * player event goes out through the app's analytics tracker with its details as properties.
 */
class b4_2 : VideoPlayerAnalytics {
    override fun trackEvent(event: String, details: MutableMap<String, Any>) {
        AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent(event, details))
    }
}
