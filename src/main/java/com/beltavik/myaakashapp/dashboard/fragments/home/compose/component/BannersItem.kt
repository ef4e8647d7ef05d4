/*
 * Draws one banner: an image loaded from imageUrl through Coil that fills a rounded box sized by
 * the caller's modifier, with taps reported through onClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import com.beltavik.myaakashapp.R

@Composable
fun BannersItem(
    modifier:Modifier = Modifier,
    imageUrl:String,
    onClick:()->Unit
){

    // The caller's modifier is applied before clip, so its size and aspect ratio fix the box and
    // the rounded corners then trim the image.
    Box(
        modifier = Modifier
            .then(modifier)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)))
    ){
        // matchParentSize takes the box's size without changing it. The background colour shows
        // wherever the painter draws nothing, for example before the image has loaded.
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .background(colorResource(id = R.color.color_a1aeb7))
                .clickable { onClick() },
            contentScale = ContentScale.FillBounds,
        )
    }
}
