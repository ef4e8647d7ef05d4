// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

/** The view a React app renders into; it records which app it runs, with its launch properties. */
class ReactRootView(context: Context) : FrameLayout(context) {
    var reactInstanceManager: ReactInstanceManager? = null
        private set
    var jsModuleName: String? = null
        private set
    var appProperties: Bundle? = null
        private set

    fun startReactApplication(reactInstanceManager: ReactInstanceManager?, moduleName: String, initialProperties: Bundle?) {
        this.reactInstanceManager = reactInstanceManager
        jsModuleName = moduleName
        appProperties = initialProperties
    }

    fun unmountReactApplication() {
        reactInstanceManager = null
        removeAllViews()
    }
}
