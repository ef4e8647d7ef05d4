/*
 * Fills a lazy list with one entry per event, each drawn by a fresh HomeEventItemContent given the
 * current user state and callbacks. An empty list adds no entries.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.user.LoginUserLocalData

internal class HomeEventRow(
    val changed: Int,
    val userState: State<LoginUserLocalData?>,
    val events: List<CalendarEventModelLocal>,
    val onItemClick: (Boolean, DayClassEventModel) -> Unit,
    val onTrackEvent: (String, DayClassEventModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // The arguments are positional. The key is null, so entries are identified by position,
        // and HomeEventItemKeyFn fills the content-type slot, giving every entry a null type. The
        // same list goes in as both events and allEvents.
        lazyRow.items(
            events.size,
            null,
            HomeEventItemKeyFn(events, HomeEventItemKey)
        ) { index -> HomeEventItemContent(events, events, onItemClick, changed, userState, onTrackEvent)(this, index) }
    }
}
