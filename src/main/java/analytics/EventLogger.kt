package analytics

/** Receives the player's analytics events with their details. */
interface EventLogger {
    fun log(event: String, details: MutableMap<String, Any>)
}
