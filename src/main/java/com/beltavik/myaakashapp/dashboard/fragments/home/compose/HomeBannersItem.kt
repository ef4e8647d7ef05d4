/*
 * Renders the current banner list as one lazy-list item and passes onBannerClick through to
 * Banners unchanged.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.beltavik.datalib.models.dashboard.BannersData
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.Banners

internal class HomeBannersItem(
    val onBannerClick: (String) -> Unit,
    val changed: Int,
    val banners: State<List<BannersData>>
) {
    @Composable
    operator fun invoke(itemsIndexed: LazyItemScope) {
        // Reading banners.value inside the composable makes this item recompose whenever the State
        // holds a new list.
        Banners(bannersList = banners.value, onClick = onBannerClick)
    }
}
