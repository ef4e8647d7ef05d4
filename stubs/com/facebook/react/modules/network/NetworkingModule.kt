// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.modules.network

import okhttp3.OkHttpClient

/** JS fetch's native side; the app only sets how its OkHttp clients are built. */
class NetworkingModule {
    fun interface CustomClientBuilder {
        fun apply(builder: OkHttpClient.Builder)
    }

    companion object {
        var customClientBuilder: CustomClientBuilder? = null
            private set

        @JvmStatic
        fun setCustomClientBuilder(builder: CustomClientBuilder?) {
            customClientBuilder = builder
        }
    }
}
