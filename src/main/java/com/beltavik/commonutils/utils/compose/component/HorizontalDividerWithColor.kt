/*
 * Draws a 1dp full-width Divider whose color comes from an Android color resource id. The id is
 * resolved with colorResource during composition. The default id is R.color.color_E6E6E6.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.R
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * color must be a color resource id, not an ARGB value, because colorResource looks it up in the
 * current resources.
 */
@Composable
fun HorizontalDividerGreyWithColor(
    paddingHorizontal: Dp = Dimensions.DP_0,
    topMargin: Dp = Dimensions.DP_0,
    color : Int = R.color.color_E6E6E6
  ) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = paddingHorizontal, top = topMargin, end = paddingHorizontal),
        color = colorResource(id = color),
        thickness = Dimensions.DP_1
    )
}
