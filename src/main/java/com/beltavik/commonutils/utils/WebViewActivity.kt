/*
 * Shows a web page full screen below a header with a back button, using a Compose screen that
 * hosts a WebView. The companion startActivity puts the URL and title into the webUrl and
 * headerTitle extras, and onCreate reads them back and passes them to HeaderBackTitle and
 * WebViewPage. WebViewPage covers the page with a white box and spinner until the first page-start
 * or page-finish callback hides it.
 */
package com.beltavik.commonutils.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import com.beltavik.commonutils.R
import com.beltavik.commonutils.utils.compose.component.HeaderBackTitle
import java.lang.ref.WeakReference

class WebViewActivity : ComponentActivity() {
    companion object {
        /**
         * get() is called twice, and startActivity runs only if the activity is still referenced
         * at the second call.
         */
        fun startActivity(weakReference: WeakReference<Activity>, url: String, headerTitle: String) {
            val intent = Intent(weakReference.get(), WebViewActivity::class.java)
            intent.putExtra("webUrl", url)
            intent.putExtra("headerTitle", headerTitle)
            weakReference.get()?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toString on a missing extra yields the text null, so an absent URL or title becomes that
        // string instead of throwing.
        val weburl = this.intent.getStringExtra("webUrl").toString()
        val header = this.intent.getStringExtra("headerTitle").toString()

        setContent {
            Column {
                // Routes the header back button through onBackPressed so it behaves like the
                // system back key.
                HeaderBackTitle(text = header, onBackClick = { this@WebViewActivity.onBackPressed() })

                WebViewPage(weburl, this@WebViewActivity)
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewPage(url: String, context: Context) {
    // visibility drives the loader overlay; isLoaded only counts up once on the first finished
    // load and is read nowhere else.
    val visibility = remember { mutableStateOf(true) }
    val isLoaded = remember { mutableStateOf(0) }

    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // The factory builds the WebView once and loads the URL; update runs after creation as
        // well, so the first URL is requested from both places.
        AndroidView(factory = { ctx ->
            WebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Enables scripts and DOM storage for pages that need them, and wide viewport with
                // overview mode so pages fit the screen width with built-in pinch zoom.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.builtInZoomControls = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true

                isClickable = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Every finished load hides the loader
                        if (isLoaded.value == 0) {
                            visibility.value = false
                            isLoaded.value++
                        } else {
                            visibility.value = false
                        }
                    }

                    // Every page start hides the loader, and no load callback shows it again.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        visibility.value = false
                    }
                }

                loadUrl(url)
            }
        }, update = {
            it.loadUrl(url)
        })

        // Drawn after the AndroidView inside the Box, so while visible it sits on top and hides
        // the page.
        if (visibility.value) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = colorResource(id = R.color.blue_00b0f5)
                )

            }
        }
    }
}
