// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.bridge

/** Rethrows what the instance reports, as React Native's default handler does. */
open class DefaultJSExceptionHandler : JSExceptionHandler {
    override fun handleException(e: Exception) {
        throw if (e is RuntimeException) e else RuntimeException(e)
    }
}
