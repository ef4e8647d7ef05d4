/*
 * Shows a horizontal carousel of banner images with page indicators that advances on its own. Each
 * page passes its image to BannersItem, and a tap forwards that banner's redirectionURL to onClick
 * only when it is non-null. One pagerState drives the pager, the indicator's size and current
 * index, and the auto-scroll effect.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltavik.commonutils.utils.compose.CarouselIndicators
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.dashboard.BannersData
import com.beltavik.myaakashapp.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Banners(bannersList:List<BannersData>,
            onClick:(String)->Unit
){
    val pagerState = rememberPagerState()
    // Taken from the list at each composition; the auto-scroll effect compares the current page
    // against this count.
    val pageCount: Int = bannersList.size
    HorizontalPager(
        count = bannersList.size,
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen._16sdp)),
        itemSpacing = Dimensions.DP_4,
        state = pagerState,
    ) { index ->
        // Banners without an image are not shown
        bannersList[index].imageURL?.let { imageUrl ->
            BannersItem(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f)
                , onClick = {
                bannersList[index].redirectionURL?.let { onClick.invoke(it) }
            }, imageUrl = imageUrl)
        }
    }
    CarouselIndicators(
        size = pagerState.pageCount,
        currentIndex = pagerState.currentPage
    )

    // Auto-scrolls to the next page (wrapping to the first) every 2 seconds
    LaunchedEffect(pagerState.currentPage) {
        // The effect is keyed on currentPage, so any page change, including a manual swipe,
        // cancels this wait and starts a new 2000 ms one. With 3 banners, page 2 goes to page 0
        // and page 0 goes to page 1; with no banners nothing scrolls.
        delay(2000)
        if (pageCount == 0) return@LaunchedEffect
        if (pagerState.currentPage == pageCount - 1) {
            pagerState.scrollToPage(0)
        } else {
            pagerState.scrollToPage(pagerState.currentPage + 1)
        }
    }
}
