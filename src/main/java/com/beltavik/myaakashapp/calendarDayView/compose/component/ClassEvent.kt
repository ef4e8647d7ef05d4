/*
 * Draws one class event as a card for a day calendar view. ClassEventCard places a spacer and then
 * a clickable surface whose size comes from its numeric arguments. Inside the surface, a narrow
 * coloured strip on the left reflects the class type or status. The rest of the card shows a body
 * whose layout depends on the given height: short cards delegate to ClassEventCompact, and taller
 * cards show subject, tag, time, location and faculty. Both layouts pick the background, subject
 * text and tag label with the same rules, so a change to one must be copied to the other.
 */
package com.beltavik.myaakashapp.calendarDayView.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.COLOR_ebebeb
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.theme.txt_8_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.ClassEventStatus
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.ImageWithTitle
import com.drarorex.core.extensions.empty
import com.drarorex.core.extensions.toNameCase as formatName

@Composable
fun ClassEventCard(
    upcomingHeight: Double,
    topPadding: Float,
    upcomingTopPadding: Double,
    eventData: DayClassEventModel,
    onEventClick: (DayClassEventModel, Int) -> Unit
) {
    // The status, attendance, type and supplementary flag are read once here and only feed the
    // strip colour chosen below; the body uses eventData directly.
    val attendanceStatus = eventData.attendanceStatus
    val eventStatus = eventData.status
    val classType = eventData.classType
    val supplementaryClass = eventData.isSupplementary

    // Branches are tried in order, so type beats status: a PTM or ORIENTATION class always gets
    // E6F4ED when supplementary or DBEFFF otherwise, even when it is UPCOMING or absent. For other
    // types, an UPCOMING status wins over attendance, ABSENT gives E7685A, PRESENT gives 50B47F,
    // and anything else falls back to the same grey as UPCOMING.
    val bgColor = when {
        (classType == ClassType.PTM || classType == ClassType.ORIENTATION) -> {
            if (supplementaryClass) {
               R.color.color_E6F4ED
            } else R.color.color_DBEFFF
        }

        eventStatus == ClassEventStatus.UPCOMING -> {
             R.color.color_E3E3E3
        }

        // Attendance is compared against ClassEventStatus values, the same enum used for the event
        // status.
        attendanceStatus == ClassEventStatus.ABSENT -> {
           R.color.color_E7685A
        }

        attendanceStatus == ClassEventStatus.PRESENT -> {
            R.color.color_50B47F
        }

        else -> {
           R.color.color_E3E3E3
        }
    }
    Column {
        // Pushes the card down by upcomingTopPadding dp inside the column before the surface is
        // laid out.
        Spacer(modifier = Modifier.height(upcomingTopPadding.dp).fillMaxWidth())
        // Width is taken from topPadding and height from upcomingHeight, both read as dp. The
        // whole surface is the click target, and it reports the event together with the fixed
        // value 1.
        Surface(
            modifier = Modifier
                .width(topPadding.dp)
                .height(upcomingHeight.dp)
                .clickable { onEventClick(eventData, 1) },
            shape = RoundedCornerShape(Dimensions.DP_4),
            border = BorderStroke(Dimensions.DP_1, colorResource(R.color.color_e2e2e2)),
            elevation = Dimensions.DP_4,
        ) {
            // The row fills the surface, so the strip spans the full card height and the body gets
            // the remaining width.
            Row(modifier = Modifier.fillMaxSize()) {
                // Status strip on the left edge of the card
                Box(
                    modifier = Modifier
                        .background(colorResource(bgColor))
                        .width(Dimensions.DP_6)
                        .fillMaxHeight()
                )
                // Short events use the compact single-row layout
                if (upcomingHeight < 90.0) {
                    // For example, an upcomingHeight of 60.0 draws the compact row, while 90.0 or
                    // more draws the full column below.
                    ClassEventCompact(eventData)
                } else {
                    // Unlike the strip, the supplementary flag is checked first here. A
                    // supplementary class of any type gets the green tint, PTM or ORIENTATION
                    // otherwise get blue, and every other class is white.
                    val backgroundColor = when {
                        eventData.isSupplementary -> colorResource(R.color.color_E6F4ED)
                        eventData.classType == ClassType.PTM || eventData.classType == ClassType.ORIENTATION -> colorResource(R.color.color_DBEFFF)
                        else -> colorResource(R.color.white)
                    }
                    // Starts padding only on the start and top edges; the end padding is applied
                    // per row so the divider and header can line up with different insets.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .background(backgroundColor)
                            .padding(start = Dimensions.DP_12, top = Dimensions.DP_10)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = Dimensions.DP_10),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // PTM and ORIENTATION show a fixed string resource and ignore
                            // eventData.subject. Other types show the subject, or String.empty()
                            // when it is null.
                            val subject = when (eventData.classType) {
                                ClassType.PTM -> stringResource(id = R.string.ptm_class)
                                ClassType.ORIENTATION -> stringResource(id = R.string.orientation_class)
                                else -> eventData.subject ?: String.empty()
                            }
                            // Weight 1f lets the subject take all width left after the tag, so a
                            // long subject is cut to one line with an ellipsis instead of pushing
                            // the tag off the card.
                            Text(
                                text = subject,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = Dimensions.DP_12),
                                color = colorResource(R.color.color_262626),
                                lineHeight = Dimensions.SP_16,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = txt_14_Bold
                            )

                            // Only DOUBT and EXTRA classes get a tag label. A null value means no
                            // tag box is drawn at all.
                            val eventType = when (eventData.classType) {
                                ClassType.DOUBT -> stringResource(id = R.string.doubt_class)
                                ClassType.EXTRA -> stringResource(id = R.string.extra_class)
                                else -> null
                            }
                            if (eventType != null) {
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(dimensionResource(R.dimen._4sdp)))
                                        .background(colorResource(R.color.color_a1aeb7))
                                ) {
                                    Text(
                                        text = eventType,
                                        modifier = Modifier.padding(
                                            horizontal = dimensionResource(R.dimen._6sdp),
                                            vertical = dimensionResource(R.dimen._4sdp)
                                        ),
                                        color = colorResource(R.color.white),
                                        maxLines = 1,
                                        style = txt_8_Semi_Bold
                                    )
                                }
                            }
                        }
                        // Copied into a local so the null check smart-casts it. The clock row is
                        // skipped entirely when time is null, so the divider then sits directly
                        // under the header.
                        val time = eventData.time
                        if (time != null) {
                            ImageWithTitle(
                                Modifier
                                    .padding(top = Dimensions.DP_10)
                                    .fillMaxWidth(),
                                time,
                                txt_12_Medium,
                                R.drawable.ic_clock_outline,
                                dimensionResource(R.dimen._10sdp),
                                colorResource(R.color.color_474747),
                                colorResource(R.color.color_414141)
                            )
                        }
                        // Separates the header and time from the footer row; its end inset matches
                        // the subject's end padding.
                        Divider(
                            modifier = Modifier.padding(top = Dimensions.DP_6, end = Dimensions.DP_12),
                            color = COLOR_ebebeb,
                            thickness = Dimensions.DP_1
                        )
                        // Weight 1f gives this footer row whatever column height remains after the
                        // header, time and divider.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = Dimensions.DP_8)
                        ) {
                            // Location is drawn only when both classMode and location are
                            // non-null. It is sized to 40% of the row's width.
                            if (eventData.classMode != null) {
                                val location = eventData.location
                                if (location != null) {
                                    ImageWithTitle(
                                        Modifier.fillMaxWidth(0.4f),
                                        location,
                                        txt_10_Medium,
                                        R.drawable.ic_location_outline,
                                        Dimensions.DP_10,
                                        colorResource(R.color.color_474747),
                                        colorResource(R.color.color_414141)
                                    )
                                }
                            }
                            // The faculty item fills what is left of the row after the location,
                            // or the whole row when no location is shown. The name is run through
                            // formatName before display.
                            val facultyName = eventData.facultyName
                            if (facultyName != null) {
                                ImageWithTitle(
                                    Modifier.fillMaxWidth(1f),
                                    facultyName.formatName(),
                                    txt_10_Medium,
                                    R.drawable.ic_user_outline,
                                    Dimensions.DP_10,
                                    colorResource(R.color.color_474747),
                                    colorResource(R.color.color_414141)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

/**
 * Single-row body used by ClassEventCard for cards shorter than 90. It repeats the full layout's
 * background, subject and tag rules without the time, location or faculty details.
 */
@Composable
fun ClassEventCompact(eventData: DayClassEventModel) {
    val backgroundColor = when {
        eventData.isSupplementary -> colorResource(R.color.color_E6F4ED)
        eventData.classType == ClassType.PTM || eventData.classType == ClassType.ORIENTATION -> colorResource(R.color.color_DBEFFF)
        else -> colorResource(R.color.white)
    }
    // The row fills all the space beside the strip and centres its content vertically.
    // SpaceBetween keeps the tag at the end edge while the weighted subject takes the rest of the
    // width.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = Dimensions.DP_12),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same subject choice as the full layout: fixed resources for PTM and ORIENTATION,
        // otherwise the subject or String.empty().
        val subject = when (eventData.classType) {
            ClassType.PTM -> stringResource(id = R.string.ptm_class)
            ClassType.ORIENTATION -> stringResource(id = R.string.orientation_class)
            else -> eventData.subject ?: String.empty()
        }
        // Unlike the full layout, no end padding or line height is set here, so the subject runs
        // right up to the tag.
        Text(
            text = subject,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.color_262626),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = txt_14_Bold
        )

        // Only DOUBT and EXTRA produce a label; every other type leaves eventType null and no tag
        // is drawn.
        val eventType = when (eventData.classType) {
            ClassType.DOUBT -> stringResource(id = R.string.doubt_class)
            ClassType.EXTRA -> stringResource(id = R.string.extra_class)
            else -> null
        }
        if (eventType != null) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen._4sdp)))
                    .background(colorResource(R.color.color_a1aeb7))
            ) {
                Text(
                    text = eventType,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen._6sdp),
                        vertical = dimensionResource(R.dimen._4sdp)
                    ),
                    color = colorResource(R.color.white),
                    maxLines = 1,
                    style = txt_8_Semi_Bold
                )
            }
        }
    }
}
