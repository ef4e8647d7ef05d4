/*
 * Builds a userProperties analytics event from the stored login data and sets it as the
 * AceAnalytics super properties. When track is true, it also sets identity and attributes on the
 * analytics user. Only the first course supplies the course name, batches, stream and campus, and
 * null fields stay unset on the event. When AceAnalytics.instance is null, the event is built but
 * nothing is sent.
 */
package extensions

import com.beltavik.datalib.models.user.LoginUserLocalData
import com.vallenix.analytics.AceAnalytics
import events.AnalyticsEvents
import events.AnalyticsEvents.AnalyticsEvent

fun LoginUserLocalData.syncUserProperties(track: Boolean) {
    // Local builder that creates the named event and applies the block to it.
    fun event(block: AnalyticsEvent.() -> Unit): AnalyticsEvent {
        return AnalyticsEvent("userProperties").apply(block)
    }

    val event = event {
        this.fullName = "${this@syncUserProperties.firstName} ${this@syncUserProperties.lastName}"
        this@syncUserProperties.psid?.let {
            psid = it
        }
        this@syncUserProperties.studentClass?.let { studentClass = it }
        this@syncUserProperties.userId?.let { userId = it }
        this@syncUserProperties.profileType?.let { profileType = it }
        this@syncUserProperties.email?.let { email = it }
        this@syncUserProperties.mobile?.let { mobile = it }
        // A null or empty course list leaves every course field unset, and courses after the first
        // are ignored.
        this@syncUserProperties.courses?.let {
            if (it.isNotEmpty()) {
                it[0].run {
                    this.name?.let { courseName = it }
                    // this@event targets the event rather than the course that run uses as its
                    // receiver, and joinToString joins with a comma and a space, so [A, B] becomes
                    // "A, B".
                    this.batches?.let { this@event.batches = it.joinToString() }
                    this.stream?.let { this@event.stream = it }
                    this.campusCode?.let { this@event.campusCode = it }
                }
            }
        }
    }

    // A separate AnalyticsEvents wrapper is built from the same event for tracking below.
    val userEvent = AnalyticsEvents(event)
    AceAnalytics.instance?.superProperties = userEvent
    if (track) {
        val trackEvent = AnalyticsEvents(event)
        val aceAnalytics = AceAnalytics.instance
        if (aceAnalytics != null) {
            val userId = trackEvent.userId
            val mobile = trackEvent.mobile
            val email = trackEvent.email
            val fullName = trackEvent.fullName

            val user = aceAnalytics.user
            user?.apply {
                // The full name, not just the first name, is set as the user's first name, and
                // login runs after name, email and phone are set.
                setFirstName(fullName)
                setEmail(email)
                setPhoneNumber(mobile)
                login(userId)
            }
            // Attributes are set even when a value is null, because the user data is passed as
            // read.
            user?.setAttribute("PSID", trackEvent.psid)
            user?.setAttribute("Batch", trackEvent.batches)
            user?.setAttribute("Campus", trackEvent.campusCode)
            user?.setAttribute("Class", trackEvent.studentClass)
            user?.setAttribute("Course", trackEvent.courseName)
            user?.setAttribute("Name", fullName)
            user?.setAttribute("Stream", trackEvent.stream)
            user?.setAttribute("Mobile No", mobile)
            user?.setAttribute("Email ID", email)
            user?.setAttribute("User ID", userId)
            user?.setAttribute("profile", trackEvent.profileType)
            // The null value is cast to String? to select the setAttribute overload that takes a
            // String.
            user?.setAttribute("course_component", null as String?)
        }
    }

}
