// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.uimanager

import android.view.View

/** Makes the native views of one JS component; the app registers none. */
abstract class ViewManager<T : View, C : ReactShadowNode<*>> {
    abstract fun getName(): String
}
