/*
 * Draws a day header row for a calendar day view: a left column with the weekday and day number, a
 * thin vertical divider, and a right column listing that day's all-day events. AllDayEvents turns
 * the date string on ClassesListByDayLocal into those labels and a today highlight, places the
 * three parts with ConstraintLayout, and emits one AllDayEventCard per all-day event. Taps flow
 * back out, since each card's throttled click passes the event at its index to onAllDayEventClick.
 * No state is kept; every value is recomputed from the arguments on each recomposition.
 */
package com.beltavik.myaakashapp.calendarDayView.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_12_Semi_Bold
import com.beltavik.commonutils.theme.Txt_16_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.CalendarEventType
import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.beltavik.myaakashapp.R

import app.core.format.DateFormatUtils

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * A null classesList still draws the date column and divider, but the event column stays empty.
 * The date texts then rely on how reformatDate treats a null input.
 */
@Composable
fun AllDayEvents(
    classesList: ClassesListByDayLocal?,
    onAllDayEventClick: (CalendarEventModelLocal) -> Unit
) {
    // Midnight of the current local day in the device time zone. It is converted to a Date only so
    // it can go through the same formatter whose output is compared below.
    val date = Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant())
    // The highlight depends on plain string equality, so it works only when the formatted value
    // and classesList.date are written in the same text format.
    val isToday =
        DateFormatUtils.formatDateDdMmYyyy(date) == classesList?.date
    // Both labels parse the incoming date with the dd-MM-yyyy pattern. For example, a date of
    // 05-03-2024 gives the number label 05 and a short weekday name from the EEE pattern.
    val dateNumber = DateFormatUtils.reformatDate(classesList?.date, "dd-MM-yyyy", "dd")
    val dateStringEEE = DateFormatUtils.reformatDate(classesList?.date, "dd-MM-yyyy", "EEE")
    ConstraintLayout(
        modifier = Modifier
            .padding(
                start = Dimensions.DP_20,
                top = Dimensions.DP_16,
                end = Dimensions.DP_20
            )
            .fillMaxWidth()
    ) {
        // The constraints chain the references left to right: day, then divider, then event. Each
        // piece's horizontal position depends on its neighbours.
        val (day, divider, event) = createRefs()
        Column(
            modifier = Modifier
                .width(Dimensions.DP_57)
                .padding(
                    end = Dimensions.DP_25,
                )
                .constrainAs(day) {
                    start.linkTo(parent.start)
                    end.linkTo(divider.start)
                    top.linkTo(parent.top)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = dateStringEEE,
                lineHeight = Dimensions.SP_14,
                style = Txt_12_Medium,
                color = colorResource(id = if (isToday) R.color.blue_00b0f5 else R.color.color_757575),
            )
            // On today the circle is filled with the accent colour and the number turns white. On
            // other days the circle is white and the number grey.
            Surface(
                color = colorResource(id = if (isToday) R.color.blue_00b0f5 else R.color.white),
                shape = CircleShape,
                modifier = Modifier
                    .padding(top = Dimensions.DP_2)
                    .size(Dimensions.DP_32),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    Text(
                        text = dateNumber,
                        color = colorResource(id = if (isToday) R.color.white else R.color.color_757575),
                        style = Txt_16_Bold,
                    )
                }
            }
        }
        // The divider is tied to both the parent's top and bottom and uses fillToConstraints. Its
        // height therefore follows the row height set by the taller of the two columns, less its
        // own 21dp top padding.
        Divider(
            color = colorResource(id = R.color.color_EDEDED),
            thickness = Dimensions.DP_1,
            modifier = Modifier
                .padding(
                    top = Dimensions.DP_21,
                    end = Dimensions.DP_1
                )
                .width(Dimensions.DP_1)
                .constrainAs(divider) {
                    start.linkTo(day.end)
                    end.linkTo(event.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
        )
        // fillToConstraints lets this column take whatever width remains between the divider and
        // the parent's end.
        Column(
            modifier = Modifier
                .constrainAs(event) {
                    start.linkTo(divider.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
        ) {
            if (classesList != null) {
                if (classesList.allDayEvents.isNotEmpty()) {
                    Text(
                        text = stringResource(id = R.string.all_day),
                        lineHeight = Dimensions.SP_14,
                        style = Txt_12_Semi_Bold,
                        color = colorResource(id = R.color.color_321C6D),
                    )
                    // The loop goes by index, so each click lambda reads the event back from the
                    // list at that index. Every event gets a 6dp spacer above it, even when its
                    // card draws nothing.
                    for (event in classesList.allDayEvents.indices) {
                        Spacer(
                            modifier = Modifier.height(Dimensions.DP_6)
                        )
                        AllDayEventCard(
                            event = classesList.allDayEvents[event],
                            onClick = {
                                onAllDayEventClick(classesList.allDayEvents[event])
                            }
                        )
                    }
                    // The trailing gap shrinks when several events are stacked. One event leaves
                    // 20dp below it, while two or more leave 16dp.
                    Spacer(
                        modifier = Modifier
                            .height(
                                if (classesList.allDayEvents.size > 1) Dimensions.DP_16 else Dimensions.DP_20,
                            )
                    )
                } else {
                    // Keeps the row height when the day has no all-day events
                    Spacer(
                        modifier = Modifier
                            .height(Dimensions.DP_80)
                    )
                }
            }

        }
    }
}

/**
 * The card draws content only when the event type is TEST. For any other type it emits nothing, so
 * that slot holds only the spacer placed before it.
 */
@Composable
fun AllDayEventCard(
    event: CalendarEventModelLocal,
    onClick: () -> Unit,
) {
    if (event.calendarType == CalendarEventType.TEST) {
        Surface(
            color = colorResource(id = R.color.color_E2D9FA),
            shape = RoundedCornerShape(
                Dimensions.DP_4
            ),
            modifier = Modifier
                .fillMaxWidth()
                .throttleClick {
                    onClick()
                }

        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.DP_12, vertical = Dimensions.DP_4),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A missing testData or type shows an empty string. weight(1f) lets this label
                // take the free width, keeping the fixed online-test label at the right edge.
                Text(
                    text = event.testData?.type ?: "",
                    color = colorResource(id = R.color.color_21143f),
                    lineHeight = Dimensions.SP_16,
                    style = Txt_12_Medium,
                    modifier = Modifier
                        .padding(
                            end = Dimensions.DP_8
                        )
                        .weight(1f)
                )
                Text(
                    text = stringResource(id = R.string.online_test),
                    color = colorResource(id = R.color.color_21143f),
                    lineHeight = Dimensions.SP_16,
                    style = Txt_12_Medium,
                )
            }
        }
    }
}
