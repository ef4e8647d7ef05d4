package events

/**
 * An event made from its [AnalyticsEvent] builder, ready for AceAnalytics. It keeps the user's
 * fields too, so the user profile is synced from the same event that becomes the super properties.
 */
open class AnalyticsEvents(event: AnalyticsEvent) :
    TrackEvent(event.name, event.attributes, event.properties) {

    val fullName: String? = event.fullName
    val psid: String? = event.psid
    val studentClass: String? = event.studentClass
    val userId: String? = event.userId
    val profileType: String? = event.profileType
    val email: String? = event.email
    val mobile: String? = event.mobile
    val courseName: String? = event.courseName
    val batches: String? = event.batches
    val stream: String? = event.stream
    val campusCode: String? = event.campusCode

    // Sent under the names the user profile uses for the same values.
    override fun fields(): Map<String, Any?> = linkedMapOf(
        "Name" to fullName,
        "PSID" to psid,
        "Class" to studentClass,
        "User ID" to userId,
        "profile" to profileType,
        "Email ID" to email,
        "Mobile No" to mobile,
        "Course" to courseName,
        "Batch" to batches,
        "Stream" to stream,
        "Campus" to campusCode,
    )

    /** Collects an event's name, attributes and properties and, for the user event, the user. */
    open class AnalyticsEvent(val name: String, var params: Map<String, Any?>? = null) {
        var attributes: Map<String, Any?>? = null

        /** The same map as [params], under the name most screens use. */
        var properties: Map<String, Any?>?
            get() = params
            set(value) {
                params = value
            }
        var fullName: String? = null
        var psid: String? = null
        var studentClass: String? = null
        var userId: String? = null
        var profileType: String? = null
        var email: String? = null
        var mobile: String? = null
        var courseName: String? = null
        var batches: String? = null
        var stream: String? = null
        var campusCode: String? = null
    }

    // The builder under the other names the screens use for it.
    class Event(name: String) : AnalyticsEvent(name)

    class AnalyticsEventpar(name: String) : AnalyticsEvent(name)
}
