package analytics

/** The host app's analytics for the video player; logging an event tracks it. */
interface VideoPlayerAnalytics : EventLogger {
    fun trackEvent(event: String, details: MutableMap<String, Any>)

    override fun log(event: String, details: MutableMap<String, Any>) = trackEvent(event, details)
}
