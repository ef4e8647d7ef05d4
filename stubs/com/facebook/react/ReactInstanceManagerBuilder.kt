// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react

import android.app.Activity
import android.app.Application
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.common.LifecycleState

class ReactInstanceManagerBuilder {
    private var application: Application? = null
    private var currentActivity: Activity? = null
    private var jsBundleFile: String? = null
    private var bundleAssetName: String? = null
    private var jsMainModulePath: String? = null
    private val packages = mutableListOf<ReactPackage>()
    private var useDeveloperSupport = false
    private var initialLifecycleState = LifecycleState.BEFORE_CREATE
    private var exceptionHandler: JSExceptionHandler? = null

    fun setApplication(application: Application) = apply { this.application = application }

    fun setCurrentActivity(activity: Activity) = apply { currentActivity = activity }

    fun setJSBundleFile(jsBundleFile: String) = apply { this.jsBundleFile = jsBundleFile }

    fun setBundleAssetName(bundleAssetName: String?) = apply { this.bundleAssetName = bundleAssetName }

    fun setJSMainModulePath(path: String) = apply { jsMainModulePath = path }

    fun addPackages(packages: List<ReactPackage>) = apply { this.packages.addAll(packages) }

    fun setUseDeveloperSupport(useDeveloperSupport: Boolean) = apply { this.useDeveloperSupport = useDeveloperSupport }

    fun setInitialLifecycleState(state: LifecycleState) = apply { initialLifecycleState = state }

    fun setJSExceptionHandler(handler: JSExceptionHandler?) = apply { exceptionHandler = handler }

    fun build(): ReactInstanceManager {
        val application = checkNotNull(application) { "Application property has not been set with this builder" }
        // React Native skips this check when developer support is on, but this stub always demands
        // a bundle file, asset name or main module path. useDeveloperSupport and currentActivity
        // are stored but never read.
        check(jsBundleFile != null || bundleAssetName != null || jsMainModulePath != null) {
            "JS Bundle File or Asset URL has to be provided when dev support is disabled"
        }
        return ReactInstanceManager(
            application, jsBundleFile, jsMainModulePath, packages.toList(), initialLifecycleState, exceptionHandler
        )
    }
}
