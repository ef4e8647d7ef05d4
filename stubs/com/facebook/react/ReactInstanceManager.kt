// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react

import android.app.Activity
import android.app.Application
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/**
 * One React instance: its context and the native modules of its packages, made when it is built,
 * and the host lifecycle. No JS bundle runs here, so back presses go straight to the host.
 */
class ReactInstanceManager internal constructor(
    application: Application,
    val jsBundleFile: String?,
    val jsMainModulePath: String?,
    packages: List<ReactPackage>,
    initialLifecycleState: LifecycleState,
    val exceptionHandler: JSExceptionHandler?,
) {
    val currentReactContext = ReactApplicationContext(application)

    val nativeModules: Map<String, NativeModule> =
        packages.flatMap { it.createNativeModules(currentReactContext) }.associateBy { it.getName() }

    var lifecycleState: LifecycleState = initialLifecycleState
        private set

    private var backBtnHandler: DefaultHardwareBackBtnHandler? = null

    fun onHostResume(activity: Activity, defaultBackButtonImpl: DefaultHardwareBackBtnHandler) {
        backBtnHandler = defaultBackButtonImpl
        lifecycleState = LifecycleState.RESUMED
    }

    fun onHostPause(activity: Activity) {
        lifecycleState = LifecycleState.BEFORE_RESUME
    }

    fun onHostDestroy(activity: Activity) {
        backBtnHandler = null
        lifecycleState = LifecycleState.BEFORE_CREATE
    }

    fun onBackPressed() {
        backBtnHandler?.invokeDefaultOnBackPressed()
    }
}
