/*
 * Lays out itemCount cells in a grid with a fixed number of columns, filling rows left to right,
 * then top to bottom. Each row is a Row of equal-width square boxes, and content receives the item
 * index of each filled box.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun VerticalGrid(
    columns: Int,
    itemCount: Int,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows needed to hold all items, rounding up for a partial last row
        val rows = itemCount / columns + if (itemCount.mod(columns) > 0) 1 else 0
        for (row in 0 until rows) {
            Row(horizontalArrangement = horizontalArrangement) {
                for (column in 0 until columns) {
                    // Row-major index: with 3 columns, row 1, column 2 gives 5.
                    val itemIndex = row * columns + column
                    Box(modifier = Modifier.weight(1f).aspectRatio(1f)) {
                        // Boxes past the last item stay empty, so a partial last row keeps its
                        // cells as wide as full rows; with 7 items in 3 columns, indices 7 and 8
                        // are blank.
                        if (itemIndex < itemCount) {
                            content(itemIndex)
                        }
                    }
                }
            }
        }
    }
}
