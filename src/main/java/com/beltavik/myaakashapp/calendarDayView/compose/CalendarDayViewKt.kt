/*
 * Draws one day's timetable in Compose. It shows a strip of all-day events, a column of hour
 * labels, and class and test cards placed to the right of those labels, with a current-time line
 * on top. Card widths come from DayViewLayout.computeColumnWeights and horizontal offsets from
 * layoutColumnOffsets, both keyed by class id. Heights and top positions come from
 * computeEventBox. The current-time state is built whenever `local` changes, then rebuilt every
 * five minutes while the indicator is shown. Taps reach the caller through openClassDetails and
 * openTest.
 */
package com.beltavik.myaakashapp.calendarDayView.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.calendar.CurrentTimeIndicator
import app.calendar.DayViewLayout
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.CalendarEventType
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.calendarClasses.DayViewTimeModel
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.myaakashapp.calendarDayView.compose.component.AllDayEvents
import com.beltavik.myaakashapp.calendarDayView.compose.component.ClassEventCard
import com.beltavik.myaakashapp.calendarDayView.compose.component.ClassTime
import com.beltavik.myaakashapp.calendarDayView.compose.component.TestEvent
import com.beltavik.myaakashapp.calendarDayView.compose.component.CurrentTimeIndicator as currentTimeIndicator
import kotlinx.coroutines.delay

@Composable
fun CalendarDayView(
    local: ClassesListByDayLocal?,
    timeModel: DayViewTimeModel?,
    openClassDetails: (DayClassEventModel, Int) -> Unit,
    openTest: (TestLocalData) -> Unit
) {
    val screenWidth =
        LocalConfiguration.current.screenWidthDp.dp
    // The event area is 79dp narrower than the screen and the indicator column 70dp narrower, so
    // the indicator column is 9dp wider. On a 360dp screen they are 281dp and 290dp.
    val timeLineTotalWidth = screenWidth - 79.dp
    val calWidth = screenWidth - 70.dp

    // Survives recomposition and stays null until the first effect below finds events and timeline
    // rows.
    val currentTime = remember {
        mutableStateOf<CurrentTimeIndicator?>(null)
    }

    // Keyed on `local` only, so a new day list rebuilds the indicator, but a new timeModel alone
    // does not. The last element of the list as given, not sorted, is passed as the final event.
    // `local` cannot be null inside the branch, because eventList was read from it.
    LaunchedEffect(local) {
        val eventList = local?.eventList
        if (!eventList.isNullOrEmpty()) {
            timeModel?.timeLineList?.let { timeLineList ->
                currentTime.value = DayViewLayout.buildCurrentTimeInfo(
                    local!!,
                    timeLineList,
                    eventList.last()
                )
            }
        }
    }

    // Keyed on the indicator value. When the loop assigns an unequal value, Compose cancels this
    // coroutine at its next delay and starts a fresh one, so the refresh period stays five
    // minutes.
    LaunchedEffect(currentTime.value) {
        if (currentTime.value?.showIndicator == true) {
            while (true) {
                delay(5 * 60 * 1000L) // 5 minutes

                // Update current time indicator position every 5 minutes
                val eventList = local?.eventList
                // If the list has become empty, the old indicator is kept and the loop goes on.
                if (!eventList.isNullOrEmpty()) {
                    timeModel?.timeLineList?.let { timeLineList ->
                        currentTime.value =
                            DayViewLayout.buildCurrentTimeInfo(
                                local!!,
                                timeLineList,
                                eventList.last()
                            )
                    }
                }

                // The loop ends once the rebuilt indicator is null or hidden. A later change of
                // `local` can start it again.
                if (currentTime.value?.showIndicator != true) break
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        // Tapping an all-day item opens a test only when the item carries testData; other items do
        // nothing.
        AllDayEvents(local) {
            it.testData?.let {data ->
                openTest(data)
            }

        }

        Box(Modifier.fillMaxSize()) {
            // An empty but non-null list shows the fixed hour rows at indices 10 through 19. A
            // null `local` falls to the else branch, where timeModel supplies the rows.
            if(local?.eventList?.isEmpty() == true) {
                Column(modifier = Modifier.padding(bottom = Dimensions.DP_20)) {
                    DayViewLayout.timeLineHours.subList(10, 20).forEach {
                        ClassTime(it.timeShow)
                    }
                }
            } else {
                Column(modifier = Modifier.padding(bottom = Dimensions.DP_20)) {
                    timeModel?.timeLineList?.forEach {
                        ClassTime(it.timeShow)
                    }
                }

                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .width(timeLineTotalWidth)
                        .padding(end = Dimensions.DP_20, bottom = Dimensions.DP_20)
                ) {
                    // Sorting by startTime gives the widths, offsets and indexes below a
                    // chronological order.
                    val eventSeparator = local?.eventList?.sortedBy { it.startTime }

                    if (!eventSeparator.isNullOrEmpty()) {
                        // The 20dp is taken off again on top of the end padding. An event area of
                        // 281dp leaves 261dp.
                        val availableWidth = timeLineTotalWidth - Dimensions.DP_20
                        val colWeights = DayViewLayout.computeColumnWeights(eventSeparator)

                        // Holds one width per class id, in start-time order. Events without a
                        // class id get no entry.
                        val eventWidthMap = LinkedHashMap<Long, Dp>()
                        eventSeparator.forEach { dayEvent ->
                            dayEvent.classData?.id?.toLong()?.let { classId ->
                                val weight = colWeights[classId]!!
                                // For example, a weight of 0.5 with 261dp available gives a
                                // 130.5dp card.
                                eventWidthMap[classId] = weight * availableWidth
                            }
                        }
                        val eventTopSpaceMap =
                            DayViewLayout.layoutColumnOffsets(eventSeparator, eventWidthMap, availableWidth)

                        timeModel?.timeLineStartTime?.let { timeLineStartTime ->
                            eventSeparator.forEach { dayEvent ->
                                val eventIndex = eventSeparator.indexOf(dayEvent)
                                val data =
                                    DayViewLayout.computeEventBox(dayEvent, eventIndex, timeLineStartTime)

                                // An event with no class id or no offset starts at zero.
                                val classTopSpace = eventTopSpaceMap[dayEvent.classData?.id?.toLong()] ?: Dimensions.DP_0
                                // A shifted card gets a 2dp gap. The gap is also taken off its
                                // width below, so the card still ends at its column edge. An
                                // offset of 130.5dp gives a 132.5dp start and a 128.5dp width.
                                val cardTopSpace = if (classTopSpace > Dimensions.DP_0) Dimensions.DP_2 else Dimensions.DP_0
                                val totalTopSpaceValue = classTopSpace + cardTopSpace

                                Box(
                                    modifier = Modifier.padding(start = if (totalTopSpaceValue > Dimensions.DP_0) totalTopSpaceValue else Dimensions.DP_0)
                                ) {
                                    // Only lectures and tests are drawn; any other type leaves an
                                    // empty Box.
                                    when(dayEvent.calendarType) {
                                        CalendarEventType.LECTURE -> {
                                            dayEvent.classData?.let { classDetails ->
                                                val cardWidth = eventWidthMap[classDetails.id?.toLong()]!! - cardTopSpace
                                                ClassEventCard(
                                                    data.cardHeight,
                                                    cardWidth.value,
                                                    data.topSpace,
                                                    classDetails
                                                ) { eventData, position ->
                                                    openClassDetails(eventData, position)
                                                }
                                            }
                                        }
                                        CalendarEventType.TEST -> {
                                            // Tests take their height and top from computeEventBox
                                            // but no width from the map. Only the start padding
                                            // shifts them.
                                            dayEvent.testData?.let { testData ->
                                                TestEvent(
                                                    data.cardHeight,
                                                    data.topSpace,
                                                    dayEvent,
                                                    testData
                                                ) { test ->
                                                    openTest(test)
                                                }
                                            }
                                        }
                                        else -> {

                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .width(calWidth)
                        .padding(end = Dimensions.DP_20, bottom = Dimensions.DP_20)
                ) {
                    // The indicator is drawn only for a non-empty list, and only while
                    // showIndicator is true.
                    if (local?.eventList?.isNotEmpty() == true) {
                        // Show current time indicator if available
                        currentTime.value?.takeIf { it.showIndicator }
                            ?.topSpace?.let { topSpace ->
                                currentTimeIndicator(topSpace)
                            }
                    }
                }
            }
        }
    }
}
