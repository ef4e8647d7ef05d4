package com.beltavik.commonutils.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import com.beltavik.commonutils.utils.compose.component.HeaderBackTitle
import java.lang.ref.WeakReference

class WebViewActivity : ComponentActivity() {
    companion object {
        /**
         * If the referenced activity has been collected, get() returns null and nothing is
         * started. The extra keys must match those read in onCreate.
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

        // A missing extra becomes the literal string "null", not an empty string.
        val weburl = this.intent.getStringExtra("webUrl").toString()
        val header = this.intent.getStringExtra("headerTitle").toString()

        setContent {
            Column {
                HeaderBackTitle(title = header, onBackClick = { this@WebViewActivity.onBackPressed() })

                WebViewPage(weburl, this@WebViewActivity)
            }
        }
    }
}
