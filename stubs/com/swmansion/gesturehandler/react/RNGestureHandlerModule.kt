// Stand-in for react-native-gesture-handler (not served here), not the library: only the members
// the app calls.
package com.swmansion.gesturehandler.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.module.annotations.ReactModule

/** The native side of the JS gesture API, registered under its module name. */
@ReactModule(name = RNGestureHandlerModule.MODULE_NAME)
class RNGestureHandlerModule(reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = MODULE_NAME

    companion object {
        const val MODULE_NAME = "RNGestureHandlerModule"
    }
}
