/*
 * Draws a centered row of page indicators for a paged screen. BottomSection pads a full-width box
 * and passes pageCount and currentPage to Indicators. Indicators emits one Indicator per page and
 * marks only the one whose index equals currentPage. Each Indicator animates its width and
 * switches color when its selection changes, so the selected page shows as a longer colored pill.
 */
package com.beltavik.myaakashapp.productTour.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.beltavik.commonutils.theme.COLOR_E5E5E5
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes

@Composable
fun BottomSection(
    pageCount: Int,
    currentPage: Int,
    onSkipClick: () -> Unit = {}
) {
    // Container box for bottom section
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimensions.DP_38)
    ) {
        // Indicators layer
        Indicators(pageCount = pageCount, currentPage = currentPage)
    }
}

// ---------------------------
// INDICATORS ROW
// ---------------------------

@Composable
fun BoxScope.Indicators(
    pageCount: Int,
    currentPage: Int
) {
    // The row is aligned to the center of the enclosing box, which is why Indicators is a BoxScope
    // extension, and the pills are separated by the DP_10 gap.
    Row(
        modifier = Modifier.align(Alignment.Center),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.DP_10),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indices run from 0 to pageCount - 1, so with pageCount 3 and currentPage 1 the middle
        // pill is selected. A pageCount of zero or less draws nothing, and a currentPage outside
        // that range leaves every pill unselected.
        repeat(pageCount) { index ->
            Indicator(isSelected = index == currentPage)
        }
    }
}

// ---------------------------
// INDIVIDUAL INDICATOR
// ---------------------------

@Composable
fun Indicator(isSelected: Boolean) {

    // When isSelected flips, the width animates from its current value toward DP_28 or DP_9
    // instead of jumping, so the newly selected pill grows while the old one shrinks.
    val width by animateDpAsState(targetValue = if (isSelected) Dimensions.DP_28 else Dimensions.DP_9)

    // The corner radius uses the same DP_5 as the height, which rounds the ends, and the color
    // switches at once without animation.
    Box(
        modifier = Modifier
            .height(Dimensions.DP_5)
            .width(width)
            .clip(RoundedCornerShape(Dimensions.DP_5))
            .background(
                if (isSelected) colorResource(ColorRes.blue_00b0f5)
                else COLOR_E5E5E5
            )
    ) {}
}
