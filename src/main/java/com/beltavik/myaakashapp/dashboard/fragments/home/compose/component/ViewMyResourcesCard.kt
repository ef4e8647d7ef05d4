/*
 * Builds a light-blue full-width strip with a resources image, a label and a grey right arrow
 * pushed to the far end; ViewMyResourcesCard only wraps the shared content value in a Surface.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

/**
 * SpaceBetween on a full-width row sends the image-and-label group to the start and the arrow to
 * the end.
 */
val viewMyResourcesCardLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimensions.DP_20,
                vertical = Dimensions.DP_6
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The image and label are grouped in an inner row so SpaceBetween treats them as one item.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.view_my_resources),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.DP_30),
            )
            Text(
                text = stringResource(id = R.string.view_my_resources),
                color = colorResource(id = R.color.black),
                modifier = Modifier.padding(start = Dimensions.DP_6),
                style = txt_14_Semi_Bold
            )
        }
        // The arrow drawable is tinted grey60 here, instead of keeping its own colours.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right_black_20),
            contentDescription = "",
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.grey60))
        )

    }
}

/**
 * Has no click handling of its own. Callers add any behaviour or sizing through the modifier
 * passed to the Surface.
 */
@Composable
fun ViewMyResourcesCard(modifier: Modifier = Modifier) {
    Surface(modifier = modifier, color = colorResource(id = R.color.color_EBF8FF), content = viewMyResourcesCardLambda)
}
