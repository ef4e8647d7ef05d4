/*
 * Runs a four-page product tour. A HorizontalPager shows fixed image, title and description
 * resources, with a skip control on top, a step-forward control below, and a timer that advances
 * every two seconds. All three parts share pagerState: each reads currentPage, and the bottom
 * control and the timer move the pager with scrollToPage inside coroutines. The skip control posts
 * an analytics event and then calls onSkipClick. The timer posts an event for each page it moves
 * to and calls onSkipClick once it passes the last page.
 */
@file:JvmName("OnBoardingKt")

package com.beltavik.myaakashapp.productTour.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import events.AnalyticsEvents.AnalyticsEvent
import com.beltavik.myaakashapp.productTour.compose.component.BottomSection
import com.beltavik.myaakashapp.productTour.compose.component.OnBoardingItem
import com.beltavik.myaakashapp.productTour.compose.component.TopSection
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import model.OnBoardingPage
import app.resources5.DrawableIds
import app.resources5.StringResourceIds
import app.resources4.AnalyticsTracker

@ExperimentalPagerApi
@Composable
fun OnBoarding(onSkipClick: () -> Unit) {

    // The pager count and both last-page checks come from this list's size, which is 4, so
    // lastIndex is 3. Adding a page here lengthens the tour with no other change.
    val items = listOf(
        OnBoardingPage(
            image = DrawableIds.ic_onboarding_image1,
            title = StringResourceIds.onBoarding_title1,
            description = StringResourceIds.onBoarding_description1
        ),
        OnBoardingPage(
            image = DrawableIds.ic_onboarding_image2,
            title = StringResourceIds.onBoarding_title2,
            description = StringResourceIds.onBoarding_description2
        ),
        OnBoardingPage(
            image = DrawableIds.ic_onboarding_image3,
            title = StringResourceIds.onBoarding_title3,
            description = StringResourceIds.onBoarding_description3
        ),
        OnBoardingPage(
            image = DrawableIds.ic_onboarding_image4,
            title = StringResourceIds.onBoarding_title4,
            description = StringResourceIds.onBoarding_description4
        ),

        )

    // This scope is tied to the composition and is needed because scrollToPage suspends, while the
    // bottom control's click handler is not a coroutine.
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {

        // Logs the 0-based page the user is leaving, for example "screen_0" when skipping from the
        // first page, and then hands control to the caller.
        TopSection(onSkipClick = {
            val params = mutableMapOf<String, String>()
            params["Tour Screen ID"] = "screen_"+ pagerState.currentPage.toString()

            val firebaseEvent =  AnalyticsEvent( "tap_onboarding_skip",
                params = params)
            AnalyticsTracker.postEvent(firebaseEvent)
            onSkipClick()
        })

        Spacer(modifier = Modifier.height(38.dp))

        // weight(1f) lets the pager fill the height left over by the top section, the spacer and
        // the bottom section.
        HorizontalPager(
                count = items.size,
                state = pagerState,
                modifier = Modifier
                .fillMaxWidth().weight(1f)
        ) { page ->
            OnBoardingItem(items = items[page])
        }

        // The lambda passed here as onSkipClick only moves forward one page; it does not end the
        // tour.
        BottomSection(
                pageCount = items.size,
                currentPage = pagerState.currentPage,
                onSkipClick = {
                    if (pagerState.currentPage + 1 < items.size) {
                        coroutineScope.launch {

                            pagerState.scrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
        )
    }

    // Keyed on currentPage, so any page change cancels the pending delay and restarts the
    // two-second wait for the new page. This covers a swipe, a bottom tap, or this effect's own
    // scroll.
    LaunchedEffect(pagerState.currentPage) {
        // Use a coroutine to delay page scrolling
        kotlinx.coroutines.delay(2000)

        // Read after the delay, so it reflects the page on screen when the timer fires.
        val nextPage = pagerState.currentPage + 1
        // With four pages, leaving page 3 gives nextPage 4, which is past lastIndex 3, so the tour
        // ends through onSkipClick.
        if (nextPage > items.lastIndex) {
                onSkipClick()
        }else {


            val params = mutableMapOf<String, String>()
            // Unlike the skip event, this logs the page being moved to, for example "screen_2"
            // when advancing from page 1.
            params["Tour Screen ID"] = "screen_" + nextPage.toString()

            val firebaseEvent = AnalyticsEvent(
                "tap_onboarding_producttour",
                params = params
            )
            AnalyticsTracker.postEvent(firebaseEvent)

        }
        // Runs after either branch, so a scroll is issued on every timer tick, including the tick
        // that ended the tour.
        pagerState.scrollToPage(nextPage)
    }
}
