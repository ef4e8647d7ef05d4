/*
 * Hosts an ImageView through AndroidView, which factory creates once. Glide loads the raw GIF into
 * that view, and loading into the same view again makes Glide replace its earlier request.
 */
package com.beltavik.commonutils.utils.compose.component

import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/** Plays an animated GIF from res/raw, looping, through Glide. */
@Composable
fun GifImage(
    modifier: Modifier = Modifier,
    @RawRes resId: Int,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        },
        update = { imageView ->
            Glide.with(imageView).asGif().load(resId).into(imageView)
        }
    )
}
