/*
 * Draws a calendar card for a test, pushed down from the top of its column by a given offset. The
 * card's height comes from the itemWidth argument. The card takes its time range from the calendar
 * event and its title, mode and room from the test data. Tapping the card goes through a throttled
 * click that passes the test data to the caller. When itemWidth is below 90, the card shows the
 * single-row TestEvent_15Min layout. Otherwise it shows a column with the title, the time and the
 * room.
 */
package com.beltavik.myaakashapp.calendarDayView.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestModeLocal
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.beltavik.myaakashapp.common.composeComponent.ImageWithTitle
import com.drarorex.core.extensions.toDisplayName as toTitleCase

import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.DrawableIds

import timeutils.UTC_DEFAULT_FORMAT
import app.core.format.DateFormatUtils.formatTimeRange

import java.util.Locale

/**
 * Both sizes arrive as Double and are turned into dp. heightOfEvent sets the top offset and
 * itemWidth sets the card's height.
 */
@Composable
fun TestEvent(
    itemWidth: Double,
    heightOfEvent: Double,
    calendarEvent: CalendarEventModelLocal,
    testData: TestLocalData,
    onEventClick: (TestLocalData) -> Unit,
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // This spacer sets where the card sits in the column. For example, heightOfEvent 60.0
        // draws the card starting 60dp below the column's top.
        Spacer(modifier = Modifier
            .height(heightOfEvent.dp)
            .fillMaxWidth()
        )
        // The click handler gets testData, not calendarEvent. Callers therefore identify the
        // tapped test from the test model alone.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemWidth.dp)
                .throttleClick()
            {
                onEventClick.invoke(testData)
            },
            color = colorResource(id = ColorRes.color_E2D9FA),
            shape = RoundedCornerShape(Dimensions.DP_4),
            elevation = Dimensions.DP_4,
        ){
            val timeFormat = UTC_DEFAULT_FORMAT
            // The event is used only for its start and end times, which are joined into one
            // display string by formatTimeRange.
            val time = calendarEvent.let {
                "${formatTimeRange(it.startDateTime, it.endDateTime)}"
            }
            // The when covers every TestModeLocal value. ONLINE shows the mode's own name, passed
            // through toTitleCase, instead of a room. OFFLINE and BOTH show the room, or an empty
            // string when room is null.
            val room = when (testData.mode){
                TestModeLocal.ONLINE -> TestModeLocal.ONLINE.name.toTitleCase()
                TestModeLocal.OFFLINE -> "${testData.room?:""}"
                TestModeLocal.BOTH -> "${testData.room?:""}"
            }
            // Short events only get the compact single-row layout
            if(itemWidth < 90){
                // The threshold is a strict less-than. For example, itemWidth 89.0 gives this
                // compact row, while 90.0 gives the full column below.
                TestEvent_15Min(testData.type,time,testData.status)
            }else {
                // In the full layout, top padding separates each line, stacking the title, the
                // time, a divider and the room.
                Column(
                    modifier = Modifier
                        .padding(top = Dimensions.DP_10, start = Dimensions.DP_10, end = Dimensions.DP_10)
                        .fillMaxWidth()
                    ,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) with maxLines = 1 keeps a long type name on one line within
                        // the row's width. A null type shows as empty.
                        Text(
                            text = testData.type ?: "",
                            style = txt_14_Bold,
                            color = colorResource(id = ColorRes.color_262626),
                            lineHeight = Dimensions.SP_16,
                            maxLines = 1,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Uppercasing with Locale.ROOT keeps the result the same on every device,
                    // without locale-specific casing rules.
                    ImageWithTitle(
                        modifier = Modifier
                            .padding(top = Dimensions.DP_10)
                            .fillMaxWidth(),
                        title = time.uppercase(Locale.ROOT),
                        titleStyle = txt_12_Medium,
                        iconRes = DrawableIds.clock_icon,
                        textColor = colorResource(id = ColorRes.color_474747),
                        iconTint = colorResource(id = ColorRes.color_414141),
                        iconSize = dimensionResource(id = DimenRes._10sdp)
                    )
                    Divider(
                        modifier = Modifier
                            .padding(top = Dimensions.DP_6),
                        color = colorResource(id = ColorRes.color_EEEDF0),
                        thickness = Dimensions.DP_1,
                    )
                    // The room line uses the smaller 10sp style and a location icon. For ONLINE
                    // tests it shows the title-cased mode name.
                    ImageWithTitle(
                        modifier = Modifier
                            .padding(top = Dimensions.DP_10)
                            .fillMaxWidth(),
                        title = room,
                        titleStyle = txt_10_Medium,
                        iconRes = DrawableIds.ic_location_black,
                        textColor = colorResource(id = ColorRes.color_474747),
                        iconTint = colorResource(id = ColorRes.color_414141),
                        iconSize = dimensionResource(id = DimenRes._10sdp)
                    )
                }
            }
        }
    }
}

/**
 * Compact single-row card content. SpaceBetween puts the title at the start and the time at the
 * end of the padded row.
 */
@Composable
fun TestEvent_15Min(title:String?,time:String? , status: TestTypeLocal) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.DP_10),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The title has a fixed 64dp width and one line, so the time part always keeps the
        // remaining space.
        Text(
            text = title ?: "",
            style = txt_14_Bold,
            color = colorResource(id = ColorRes.color_262626),
            lineHeight = Dimensions.SP_16,
            maxLines = 1,
            modifier = Modifier.width(Dimensions.DP_64)
        )
        // A null time shows as an empty label next to the clock icon. Otherwise the time is
        // uppercased with Locale.ROOT, as in the full layout.
        ImageWithTitle(
            modifier = Modifier,
            title = time?.uppercase(Locale.ROOT) ?: "",
            titleStyle = txt_10_Medium,
            iconRes = DrawableIds.clock_icon,
            textColor = colorResource(id = ColorRes.color_474747),
            iconTint = colorResource(id = ColorRes.color_414141),
            iconSize = dimensionResource(id = DimenRes._10sdp)
        )
    }
}
