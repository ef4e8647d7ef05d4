/*
 * Holds two composable lambdas stored once as object properties, so callers reuse the same
 * instances. One is a white add icon and the other is a fixed-height blank gap for lazy lists.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes
import app.resources5.DrawableIds

object ComposableSingletons {

    /**
     * contentDescription is null, so accessibility services treat the icon as decorative and skip
     * it.
     */
    val fabIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.ic_floating_add),
            contentDescription = null,
            tint = colorResource(id = ColorRes.white)
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed directly as lazy list item content; it only
     * takes up Dimensions.DP_50 of height.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(Dimensions.DP_50)
        )
    }
}
