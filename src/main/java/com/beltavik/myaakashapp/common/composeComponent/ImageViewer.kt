/*
 * Shows one image loaded from a URL below a header with no title, and the header's back arrow
 * hands control to the caller's onBackPress. Coil loads the image asynchronously, so the image
 * area draws nothing until the load finishes.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import coil.compose.rememberAsyncImagePainter

import com.drarorex.core.extensions.empty

import resources.R

@Composable
fun ImageViewer(url: String, onBackPress: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.color_f7f8fa))
    ) {
        String.empty()
        HeaderBackTitle(text = "", onBackClick = { onBackPress() })
        // weight(1f) gives the image all the height left below the 60 dp header.
        Image(
            painter = rememberAsyncImagePainter(url),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
    }
}
