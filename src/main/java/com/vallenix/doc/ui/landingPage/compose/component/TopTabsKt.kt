/*
 * Draws a two-tab switcher, Resolved and Pending, inside a white rounded strip 40dp tall. TopTabs
 * keeps no state of its own. The caller passes the current listType, and each tab's click sends
 * that tab's own type back through onTabSelect. The highlight therefore only moves once the caller
 * recomposes with a new listType. The Resolved tab can also show a small circular badge, drawn by
 * CountText, whose number comes from the pending argument.
 */
package com.vallenix.doc.ui.landingPage.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_10_Semi_Bold
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.vallenix.doc.R

/**
 * Each tab gets weight 1f, so the two tabs split the width equally. Clicking the tab that is
 * already selected still calls onTabSelect with the same type, so the caller has to ignore repeats
 * if they matter.
 */
@Composable
fun TopTabs(listType: DoubtListType,
            pending: Int?,
            onTabSelect: (type: DoubtListType) -> Unit) {
    // A Material Surface clips its content to its shape, which gives the highlighted tab's
    // background the strip's rounded outer corners.
    Surface(
        Modifier.fillMaxWidth().height(Dimensions.DP_40),
        shape = RoundedCornerShape(Dimensions.DP_8),
        color = WHITE
    ) {
        // Outer row holding both tabs
        Row(Modifier.fillMaxSize()) {
            // Resolved tab, with the optional count badge
            val resolved = DoubtListType.RESOLVED
            // Only the tab matching listType gets the COLOR_00b0f5 background; the other is
            // transparent. A listType matching neither tab leaves both unhighlighted.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1.0f)
                    .background(if (listType == resolved) COLOR_00b0f5 else Color.Transparent)
                    // It always reports RESOLVED, whatever listType currently is.
                    .clickable { onTabSelect(DoubtListType.RESOLVED) },
                contentAlignment = Alignment.Center
            ) {
                // The label and the badge are centred together as one group, so showing the badge
                // shifts the label left by half the badge's width plus the spacer.
                Row(
                    Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is white on the selected blue tab and grey otherwise. These
                    // colours come from resources, while the backgrounds use theme constants.
                    Text(
                        stringResource(R.string.resolved),
                        color = colorResource(if (listType == resolved) R.color.white else R.color.color_757575),
                        style = txt_14_Medium
                    )
                    // The badge appears only when pending is non-null and greater than zero. With
                    // null, 0 or a negative value the label stands alone and stays centred. For
                    // example, pending = 3 adds an 8dp gap and then a badge reading "3".
                    pending?.let { count ->
                        if (count > 0) {
                            // The spacer sits inside the same condition, so no empty gap is left
                            // when the badge is hidden.
                            Spacer(Modifier.width(Dimensions.DP_8))
                            // The badge colours are the inverse of the tab's. When RESOLVED is
                            // selected the tab is COLOR_00b0f5, so the badge gets COLOR_00b0f5
                            // text on WHITE. Otherwise it gets WHITE text on COLOR_00b0f5.
                            CountText(
                                count,
                                if (listType == resolved) COLOR_00b0f5 else WHITE,
                                if (listType == resolved) WHITE else COLOR_00b0f5
                            )
                        }
                    }
                }
            }

            // Pending tab
            val pendingType = DoubtListType.PENDING
            // This tab mirrors the Resolved tab's highlight and click handling but never shows a
            // badge.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1.0f)
                    .background(if (listType == pendingType) COLOR_00b0f5 else Color.Transparent)
                    // This one always reports PENDING.
                    .clickable { onTabSelect(DoubtListType.PENDING) },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label colour follows the same selected/unselected rule as the Resolved
                    // label.
                    Text(
                        stringResource(R.string.pending),
                        color = colorResource(if (listType == pendingType) R.color.white else R.color.color_757575),
                        style = txt_14_Medium
                    )
                }
            }
        }
    }
}

// Circular badge with the count centered inside
@Composable
fun CountText(count: Int,
              textColor: Color,
              backgroundColor: Color) {
    // The clip comes before the background so that only the circle is painted. If the two were
    // swapped, the whole 16dp square would be filled.
    Box(
        Modifier
            .size(Dimensions.DP_16)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The count is shown as plain decimal text, centred in the circle, in whatever colour the
        // caller chose.
        Text(
            count.toString(),
            color = textColor,
            textAlign = TextAlign.Center,
            style = txt_10_Semi_Bold
        )
    }
}
