// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react

import android.view.View
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

/** A set of native modules and view managers added to a React instance. */
interface ReactPackage {
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>

    fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>>
}
