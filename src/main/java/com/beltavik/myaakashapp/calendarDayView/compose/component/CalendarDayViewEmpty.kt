/*
 * Fills the empty day view with a fixed range of hour labels from the shared day timeline, padded
 * 20dp above and below.
 */
package com.beltavik.myaakashapp.calendarDayView.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.calendar.DayViewLayout
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun CalendarDayViewEmpty() {
    Column(
        modifier = Modifier
            .padding(top = Dimensions.DP_20, bottom = Dimensions.DP_20)
            .fillMaxSize()
    ) {
        // Displaying the timings
        DayViewLayout.timeLineHours.subList(10, 20).forEach { timeLine ->
            ClassTime(time = timeLine.timeShow )
        }
    }
}
