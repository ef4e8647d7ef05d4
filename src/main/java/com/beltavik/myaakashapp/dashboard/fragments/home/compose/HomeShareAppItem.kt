package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ShareAppCard

internal class HomeShareAppItem(
    val onShareClick: () -> Unit,
    val changed: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemsIndexed: LazyItemScope,
        innerComposer: Composer,
        innerSkipped: Int
    ) {
        // The same skip rule as the banners item: the flags masked with 81 must equal 16, and
        // skipping must be allowed.
        if ((innerSkipped and 81) == 16 && innerComposer.skipping) {
            innerComposer.skipToGroupEnd()
        } else {
            // For example, changed 524288 shifted right by 18 gives 2, and 2 and 14 gives 2.
            ShareAppCard(onShareClick, innerComposer, (changed shr 18) and 14)
        }
    }
}
