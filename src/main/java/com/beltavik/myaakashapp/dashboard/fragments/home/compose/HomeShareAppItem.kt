/*
 * Renders ShareAppCard as a single lazy-list item and hands it onShareClick as is, so taps reach
 * the caller's callback directly.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ShareAppCard

internal class HomeShareAppItem(
    val onShareClick: () -> Unit,
    val changed: Int
) {
    @Composable
    operator fun invoke(itemsIndexed: LazyItemScope) {
        ShareAppCard(onShareClick)
    }
}
