// Stand-in for WebEngage's Android SDK (com.webengage:android-sdk, not served here): not the
// library, only the members the app calls. It keeps what it is told in memory and logs it.
package com.webengage.sdk.android

import android.content.Context

class WebEngage private constructor() {
    private val analytics = Analytics()
    private val user = User()

    /** The config handed over when the SDK was engaged; null until then. */
    var config: WebEngageConfig? = null
        private set

    fun analytics(): Analytics = analytics

    fun user(): User = user

    /** The push token last handed over for this device; null until then. */
    var registrationId: String? = null
        private set

    fun setRegistrationID(token: String?) {
        registrationId = token
    }

    companion object {
        private val instance = WebEngage()

        @JvmStatic
        fun get(): WebEngage = instance

        @JvmStatic
        fun engage(context: Context, config: WebEngageConfig) {
            instance.config = config
        }
    }
}
