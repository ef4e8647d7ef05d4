// Stand-in for react-native-reanimated (not served here; its animation engine runs in the JS host,
// which can't run on the Robolectric host), not the library: only the members the app calls.
package com.swmansion.reanimated

import android.view.View
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

/** The host says which instance the animations belong to; with no JS engine it adds no modules. */
abstract class ReanimatedPackage : ReactPackage {
    abstract fun getReactInstanceManager(context: ReactApplicationContext): ReactInstanceManager

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> = emptyList()
}
