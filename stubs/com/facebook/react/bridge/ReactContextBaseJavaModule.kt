// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.bridge

/** Base of the app's native modules; the context is the one the bridge was created with. */
abstract class ReactContextBaseJavaModule(
    private val reactContext: ReactApplicationContext? = null,
) : NativeModule {
    protected val reactApplicationContext: ReactApplicationContext?
        get() = reactContext
}
