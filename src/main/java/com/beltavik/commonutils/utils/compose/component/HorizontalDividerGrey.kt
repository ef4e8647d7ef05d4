/*
 * Draws a 1dp full-width Material Divider in COLOR_ebebeb. One overload insets both sides equally
 * and adds space only above the line. The other adds equal space above and below, with no side
 * inset.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.theme.COLOR_ebebeb
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun HorizontalDividerGrey(
    paddingHorizontal: Dp = Dimensions.DP_0,
    topMargin: Dp = Dimensions.DP_0
) {
    // Padding comes after fillMaxWidth, so the line shrinks by twice paddingHorizontal. For
    // example, a 360dp parent with 16dp padding gives a 328dp line. No bottom space is added.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = paddingHorizontal, top = topMargin, end = paddingHorizontal),
        color = COLOR_ebebeb,
        thickness = Dimensions.DP_1
    )
}

// The same grey line with equal blank space above and below it.
@Composable
fun HorizontalDividerGrey(verticalPadding: Dp) {
    // The total height is the thickness plus twice verticalPadding. For example, 8dp of padding
    // yields a 17dp-tall component.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding),
        color = COLOR_ebebeb,
        thickness = Dimensions.DP_1
    )
}
