/*
 * Hosts a full-size WebView in Compose that loads the given URL with JavaScript and DOM storage
 * enabled. It exposes the shared file-level bridge to the page as jsObject, so page events reach
 * webEventListener.
 */
package com.beltavik.audiobook.ui.bottomsheet

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A single bridge exists for the whole process, and each new WebView overwrites its listener, so
 * only the most recent sheet receives events.
 */
private val jsBridge = JsBridge()

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun NeetyGrittyBottomSheet(
    modifier: Modifier,
    url: String,
    webEventListener: (type: String, message: String) -> Unit
) {
    Box(modifier = modifier) {
        // The factory runs only when the view is first created, so later changes to url or
        // webEventListener are not applied.
        AndroidView(factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    builtInZoomControls = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                isClickable = true
                webViewClient = WebViewClient()
                jsBridge.listener = webEventListener
                addJavascriptInterface(jsBridge, "jsObject")
                loadUrl(url)
            }
        }
        )
    }
}
