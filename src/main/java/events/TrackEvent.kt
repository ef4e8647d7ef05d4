package events

/**
 * An analytics event as AceAnalytics sends it: its name, the attributes that describe it and the
 * properties laid over them.
 */
abstract class TrackEvent(
    val eventName: String,
    val attributes: Map<String, Any?>?,
    val properties: Map<String, Any?>?,
) {
    /** Further fields the event carries, keyed as they are sent. */
    internal open fun fields(): Map<String, Any?> = emptyMap()

    object TrackEventMapper {
        /** The event's attributes and fields as one map; fields left unset are not sent. */
        fun toMap(event: TrackEvent): MutableMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            event.attributes?.let { map.putAll(it) }
            event.fields().forEach { (key, value) -> if (value != null) map[key] = value }
            return map
        }
    }
}
