/*
 * A full-screen activity that shows one drawable below a header with a back button. Callers open
 * it through companion startActivity, which passes the drawable id and title as intent extras
 * under DRAWABLE_RES and HEADER_TITLE. onCreate reads them back and builds a Compose layout: a
 * Surface in the theme's primary color holding the header and a centered image.
 */
package com.beltavik.commonutils.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.beltavik.commonutils.utils.Constants.DRAWABLE_RES
import com.beltavik.commonutils.utils.Constants.HEADER_TITLE
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HeaderBackTitle
import com.drarorex.core.extensions.empty
import java.lang.ref.WeakReference

class ImageViewActivity : ComponentActivity() {

    companion object {
        /**
         * Takes the caller through a WeakReference, so a caller activity that has already been
         * collected simply launches nothing.
         */
        fun startActivity(
            weakReference: WeakReference<Activity>,
            @DrawableRes drawableRes: Int,
            headerTitle: String
        ) {
            val activity = weakReference.get() ?: return
            val intent = Intent(activity, ImageViewActivity::class.java)
            intent.putExtra(DRAWABLE_RES, drawableRes)
            intent.putExtra(HEADER_TITLE, headerTitle)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 means the extra was never set. Launching through startActivity always sets it.
        val drawableRes = intent.getIntExtra(DRAWABLE_RES, -1)
        // A missing title becomes an empty header instead of null.
        val headerTitle = intent.getStringExtra(HEADER_TITLE) ?: String.empty()

        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.primary,
            ) {
                Column {
                    HeaderBackTitle(
                        text = headerTitle,
                        onBackClick = {
                            if (!this@ImageViewActivity.isFinishing) {
                                finish()
                            }
                        }
                    )

                    // This inner column takes all the space below the header and centers the image
                    // both ways.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Image(
                                painter = painterResource(id = drawableRes),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().padding(Dimensions.DP_4)
                            )
                        }
                    )
                }
            }
        }
    }
}
