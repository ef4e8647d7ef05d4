/*
 * Draws one live-class card for the event at a given index. When is40_80Persona() is true for the
 * unwrapped user it uses LiveClassItem40_80, and otherwise it uses LiveClassItem. Both cards get
 * onItemClick directly, while a tap on the whole card also sends "tap_home_liveclass" and the
 * class data to onTrackEvent.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.LiveClassItem40_80
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.LiveClassItem

class HomeEventItemContent(
    val events: List<CalendarEventModelLocal>,
    val allEvents: List<CalendarEventModelLocal>,
    val onItemClick: (Boolean, DayClassEventModel) -> Unit,
    val changed: Int,
    val userState: State<LoginUserLocalData?>,
    val onTrackEvent: (String, DayClassEventModel) -> Unit
) {
    /** The item of an items(count) call over events, hence the index. */
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        val classEvent = events[index].classData
        // Events without classData render nothing.
        if (classEvent != null) {
            // A null user counts as not 40_80, because only an exact true passes.
            val is80and40Persona = userState.unwrapLoginUser()?.is40_80Persona() == true
            if (is80and40Persona) {
                // fillParentMaxWidth belongs to the item scope, hence with(items). With exactly
                // one entry in allEvents the card takes 1f of the row width; with three entries
                // each takes 0.95f. Padding comes before clickable, so the DP_12 end gap lies
                // outside the tap area.
                LiveClassItem40_80(
                    with(items) { Modifier.fillParentMaxWidth(if (allEvents.size == 1) 1f else 0.95f) }
                        .padding(end = Dimensions.DP_12)
                        .clickable(onClick = HomeLiveClassCardClick(classEvent, onTrackEvent)),
                    classEvent,
                    onItemClick
                )
            } else {
                LiveClassItem(
                    Modifier
                        .padding(end = Dimensions.DP_12)
                        .clickable(onClick = HomeLiveClassItemClick(classEvent, onTrackEvent)),
                    classEvent,
                    onItemClick
                )
            }
        }
    }
}
