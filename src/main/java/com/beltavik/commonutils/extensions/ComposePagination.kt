/*
 * Composable extension that calls onLoadMore whenever a lazy list's last visible item comes within
 * buffer items of its end. Because snapshotFlow only emits changed values, scrolling further at
 * the end does not repeat the call.
 */
package com.beltavik.commonutils.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

@Composable
fun LazyListState.OnBottomReached(
    buffer: Int = 0,
    onLoadMore: () -> Unit
) {
    require(buffer >= 0) { "buffer cannot be negative, but was $buffer" }

    val shouldLoadMore = remember {
        derivedStateOf {
            val layoutInfo = layoutInfo

            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            // Example: with 20 items and buffer 2, the condition holds once index 17 is visible; a
            // layout with no visible items also counts as reached.
            lastVisibleItem == null ||
                    lastVisibleItem.index >= (totalItems - 1 - buffer)
        }
    }

    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }
            .collect { load ->
                if (load) onLoadMore()
            }
    }
}
