// Stand-in for WebEngage's Android SDK (com.webengage:android-sdk, not served here): not the
// library, only the members the app calls. The user's profile is kept in memory.
package com.webengage.sdk.android

class User internal constructor() {

    /** The logged-in user's id; null when nobody is logged in. */
    var cuid: String? = null
        private set

    private val attributeMap = mutableMapOf<String, Any?>()

    /** The profile fields and custom attributes set so far (profile fields under "we_" keys). */
    val attributes: Map<String, Any?>
        get() = synchronized(attributeMap) { attributeMap.toMap() }

    fun login(cuid: String?) {
        this.cuid = cuid
    }

    /** Clears the profile, as the SDK does when the user logs out. */
    fun logout() {
        cuid = null
        synchronized(attributeMap) { attributeMap.clear() }
    }

    fun setFirstName(firstName: String?) = put("we_first_name", firstName)

    fun setEmail(email: String?) = put("we_email", email)

    fun setPhoneNumber(phoneNumber: String?) = put("we_phone", phoneNumber)

    fun setAttribute(key: String, value: String?) = put(key, value)

    private fun put(key: String, value: Any?) {
        synchronized(attributeMap) { attributeMap[key] = value }
    }
}
