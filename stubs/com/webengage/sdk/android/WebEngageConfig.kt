// Stand-in for WebEngage's Android SDK (com.webengage:android-sdk, not served here): not the
// library, only the members the app calls.
package com.webengage.sdk.android

class WebEngageConfig private constructor(val webEngageKey: String?, val debugMode: Boolean) {

    class Builder {
        private var webEngageKey: String? = null
        private var debugMode = false

        fun setWebEngageKey(key: String?): Builder = apply { webEngageKey = key }

        fun setDebugMode(debug: Boolean): Builder = apply { debugMode = debug }

        fun build(): WebEngageConfig = WebEngageConfig(webEngageKey, debugMode)
    }
}
