// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

/**
 * The bridge's context. JS modules are looked up among the ones registered with [registerJSModule];
 * with no JS engine here, events emitted through them are recorded by whoever registered them.
 */
class ReactApplicationContext(base: Context) : ContextWrapper(base) {
    private val jsModules = mutableMapOf<Class<*>, Any>()

    fun <T : Any> registerJSModule(type: Class<T>, module: T) {
        jsModules[type] = module
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getJSModule(type: Class<T>): T? = jsModules[type] as T?
}
