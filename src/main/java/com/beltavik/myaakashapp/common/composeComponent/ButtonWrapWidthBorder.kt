/*
 * Draws an outlined, rounded-corner button whose border and label share one color, so changing
 * that color recolors both together. The label's padding, not the button, sets the space around
 * the text, and the default modifier fixes only the height, so the width wraps the text.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import app.navigation.helpers.TextAndImageUtils
import resources.R

import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * Passing a custom modifier replaces the default, so the DP_40 height is lost unless the caller
 * adds it back.
 */
@Composable
fun ButtonWrapWidthBorder(
    modifier: Modifier = Modifier.height(Dimensions.DP_40),
    text: String,
    textStyle: TextStyle = txt_14_Medium,
    color: Color = colorResource(R.color.color_00b0f5),
    enabled: Boolean = true,
    horizontalPadding: Dp = Dimensions.DP_30,
    verticalPadding: Dp = Dimensions.DP_0,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(Dimensions.DP_4),
        border = TextAndImageUtils.borderStroke(color, Dimensions.DP_1)
    ) {
        // By default the padding adds DP_30 on each side of the text and nothing above or below
        // it, and the text draws in the same color as the border.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            color = color,
            style = textStyle
        )
    }
}
