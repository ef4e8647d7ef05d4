package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.beltavik.datalib.models.dashboard.BannersData
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.Banners

internal class HomeBannersItem(
    val onBannerClick: (String?) -> Unit,
    val changed: Int,
    val banners: State<List<BannersData>>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemsIndexed: LazyItemScope,
        innerComposer: Composer,
        innerSkipped: Int
    ) {
        // Skips only when the flags masked with 81 equal 16 and the composer allows skipping. For
        // example, 16 skips, but 17 gives 17 and recomposes.
        if ((innerSkipped and 81) == 16 && innerComposer.skipping) {
            innerComposer.skipToGroupEnd()
        } else {
            Banners(
                bannersList = banners.value,
                onBannerClick = onBannerClick,
                innerComposer,
                (changed shr 12) and 112 or 8
            )
        }
    }
}
