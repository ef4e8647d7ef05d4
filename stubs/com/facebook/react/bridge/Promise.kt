// Stand-in for React Native's com.facebook.react.bridge.Promise (not the library: React Native is
// not served here). Only the members the app calls; the bridge side that settles the JS promise
// implements it.
package com.facebook.react.bridge

interface Promise {
    fun resolve(value: Any?)

    fun reject(code: String, message: String?)

    fun reject(throwable: Throwable)
}
