// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.bridge

/** A JS object handed to a native method. */
interface ReadableMap {
    fun keySetIterator(): ReadableMapKeySetIterator

    fun getType(name: String): ReadableType

    fun getBoolean(name: String): Boolean

    fun getDouble(name: String): Double

    fun getInt(name: String): Int

    fun getString(name: String): String?
}
