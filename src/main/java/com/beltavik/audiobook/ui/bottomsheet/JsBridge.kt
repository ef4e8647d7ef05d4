/*
 * Receives events from page JavaScript, decodes each Base64 payload to UTF-8 text and hands the
 * type and text to the current listener.
 */
package com.beltavik.audiobook.ui.bottomsheet

import android.util.Base64
import android.webkit.JavascriptInterface
import logging.logInfo

class JsBridge {

    var listener: ((String, String) -> Unit)? = null

    @JavascriptInterface
    fun sendEventToNative(type: String, payload: String) {
        "sendDataToReactNative: $type, $payload".logInfo()
        // Malformed Base64 throws IllegalArgumentException before the listener is reached.
        val data = Base64.decode(payload, Base64.DEFAULT)
        val text = String(data, Charsets.UTF_8)
        listener?.invoke(type, text)
    }

}
