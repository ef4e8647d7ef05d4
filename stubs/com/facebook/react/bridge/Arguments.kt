// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.bridge

import android.os.Bundle

/** Turns native values into ones the bridge can hand to JS. */
object Arguments {
    /** [bundle]'s entries as a JS object. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ReadableMap = JavaOnlyMap(bundle.keySet().associateWith { bundle.get(it) })
}
