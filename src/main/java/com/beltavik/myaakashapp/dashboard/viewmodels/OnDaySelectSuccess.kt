/*
 * Turns a fetched classes response into the view state for one selected date. It clears the day
 * loader and stores the whole response. It then picks the entry whose date matches and sorts its
 * events by start time. From the first and last events it derives the visible time-line window,
 * and finally it publishes the day's timed and all-day events.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import calendar.findVisibleTimeSlice
import calendar.timeLineHours
import app.util.StartTimeComparator
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.beltavik.datalib.models.calendarClasses.DayViewTimeModel

internal class OnDaySelectSuccess constructor(private val viewModel: DashboardViewModel, private val date: String): (ClassesListResponseLocal) -> Unit
{
    override fun invoke(response: ClassesListResponseLocal)
    {
        viewModel.dayLoadingState.value = false
        viewModel.calendarClassesResponse.value = response
        val eventList: MutableList<CalendarEventModelLocal> = mutableListOf()
        val eventAllDayList: MutableList<CalendarEventModelLocal> = mutableListOf()
        // When the response has no entry for the date, both lists stay empty and timeLineList
        // keeps its previous value.
        if(!response.eventList.isNullOrEmpty())
        {
            val specificDateModel = response.eventList?.find { it.date == date }
            specificDateModel?.eventList?.let {list ->
                val sortedList: List<CalendarEventModelLocal> = list.sortedWith(StartTimeComparator<CalendarEventModelLocal>())
                eventList.addAll(sortedList)
                // A single event serves as both ends of the window; with three sorted events the
                // window spans from the first to the third.
                val dayViewTimeSlice = if(sortedList.size == 1)
                {
                    findVisibleTimeSlice(sortedList[0], sortedList[0])
                }
                else
                {
                    if (sortedList.isNotEmpty())
                    {
                        findVisibleTimeSlice(sortedList[0], sortedList[sortedList.size - 1])
                    }
                    else
                    {
                        // With an empty list the window falls back to offset 10.0 and entries 10
                        // through 19 of timeLineHours.
                        DayViewTimeModel(firstOffset = 10.0, visibleTmeList = timeLineHours.subList(10, 20))
                    }
                }
                viewModel.timeLineList.value = dayViewTimeSlice
                // All-day events are added only when the matching entry has a non-null eventList.
                eventAllDayList.addAll(specificDateModel.allDayEvents)
            }

        }
        val classesListByDateLocal = ClassesListByDayLocal(date = date, eventList = eventList, allDayEvents = eventAllDayList)
        viewModel.selectedDayClasses.value = classesListByDateLocal
    }
}
