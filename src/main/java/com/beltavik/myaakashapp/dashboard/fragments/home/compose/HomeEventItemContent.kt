package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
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
    val onItemClick: (Boolean, DayClassEventModel?) -> Unit,
    val changed: Int,
    val userState: State<LoginUserLocalData?>,
    val onTrackEvent: (String?, DayClassEventModel?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        innerComposer: Composer,
        innerSkipped: Int
    ) {
        // Fills in flag bits the caller left at zero. The items bits become 4 if changed, else 2.
        // The index bits become 32 if changed, else 16.
        val innerChanged =
            (if ((innerSkipped and 14) == 0) innerSkipped or (if (innerComposer.changed(items)) 4 else 2) else innerSkipped) or
                if ((innerSkipped and 112) == 0) {
                    innerSkipped or (if (innerComposer.changed(index)) 32 else 16)
                } else {
                    innerSkipped
                }
        // For example, innerSkipped 128 with nothing changed gives 128 or 2 or 16, which is 146.
        // That skips if allowed. Starting from 0 gives 18, which recomposes.
        if ((innerChanged and 731) == 146 && innerComposer.skipping) {
            innerComposer.skipToGroupEnd()
        } else {
            val classEvent = events[index].classData
            // An index with no classData emits nothing.
            if (classEvent != null) {
                // A null user or a null flag selects the plain LiveClassItem.
                val is80and40Persona = unwrapLoginUser(userState)?.is40_80Persona == true
                if (is80and40Persona) {
                    // The two branches use distinct group keys, so a persona change swaps their
                    // slots cleanly.
                    innerComposer.startReplaceableGroup(870199400)
                    LiveClassItem40_80(
                        with(items) { Modifier.fillParentMaxWidth(if (allEvents.size == 1) 1f else 0.95f) }
                            .padding(end = Dimensions.DP_12)
                            .clickable(onClick = HomeLiveClassCardClick(classEvent, onTrackEvent)),
                        classEvent,
                        onItemClick,
                        innerComposer,
                        (changed shr 3) and 896 or 64,
                        0
                    )
                    innerComposer.endReplaceableGroup()
                } else {
                    innerComposer.startReplaceableGroup(870200456)
                    LiveClassItem(
                        Modifier
                            .padding(end = Dimensions.DP_12)
                            .clickable(onClick = HomeLiveClassItemClick(classEvent, onTrackEvent)),
                        classEvent,
                        onItemClick,
                        innerComposer,
                        (changed shr 3) and 896 or 64,
                        0
                    )
                    innerComposer.endReplaceableGroup()
                }
            }
        }
    }
}
