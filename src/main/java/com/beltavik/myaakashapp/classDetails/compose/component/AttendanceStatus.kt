/*
 * Picks the status badge for a class event. AttendanceStatus looks at the class status and shows a
 * pulsing live badge while the class is LIVE, an attendance badge once it is COMPLETED, and an
 * empty Column for every other status. StatusAbsentPresentAwaited maps the attendance value to a
 * background colour, label and text colour, with the orange awaited look as the starting values.
 * StatusLive scales an image with a label over it using an infinite transition.
 */
package com.beltavik.myaakashapp.classDetails.compose.component

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.COLOR_fa6400
import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.ClassEventStatus

import com.beltavik.myaakashapp.R.color as ColorResourceIds
import app.resources5.StringResourceIds
import app.resources5.DrawableIds

@Composable
fun AttendanceStatus(
    attendance: ClassEventStatus,
    classStatus : ClassEventStatus
) {
    // The attendance argument is read only in the COMPLETED branch, so a LIVE class shows the live
    // badge whatever its attendance is.
    when (classStatus) {
        ClassEventStatus.LIVE -> {
            StatusLive()
        }

        ClassEventStatus.COMPLETED -> {
            StatusAbsentPresentAwaited(attendance)
        }

        else -> {
            Column {
            }
        }
    }
}

@Composable
fun StatusAbsentPresentAwaited(
    type: ClassEventStatus
) {
    // Defaults describe the "awaited" state
    var color: Color = COLOR_fa6400
    var text: String = stringResource(StringResourceIds.awaited)
    var textColor: Color = colorResource(id = ColorResourceIds.white)

    // Only PRESENT and ABSENT overwrite all three defaults. For example, an attendance of LIVE
    // keeps the orange background, the awaited label and white text.
    when (type) {
        ClassEventStatus.PRESENT -> {
            color = colorResource(id = ColorResourceIds.color_EDF7F2)
            text = stringResource(StringResourceIds.present)
            textColor = colorResource(id = ColorResourceIds.color_0B442D)
        }

        ClassEventStatus.ABSENT -> {
            color = colorResource(id = ColorResourceIds.color_FDF3F2)
            text = stringResource(StringResourceIds.absent)
            textColor = colorResource(id = ColorResourceIds.color_B32306)
        }

        else -> {
        }
    }

    // A badge is drawn whenever a label is set; any attendance other than PRESENT or ABSENT shows
    // the awaited label and colour.
    if (text.isNotEmpty()) {
        // Modifier order matters here. The background wraps the padding, and the padding wraps the
        // fixed width, so the coloured rounded pill spans DP_55 plus DP_8 on each side.
        Box(
            modifier = Modifier
                .background(color, RoundedCornerShape(Dimensions.DP_8))
                .padding(horizontal = Dimensions.DP_8, vertical = Dimensions.DP_6)
                .width(Dimensions.DP_55)
        ) {
            // maxLines = 1 keeps a longer localised label from wrapping inside the fixed width.
            // The explicit fontSize takes precedence over the size in Txt_12_Medium.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                color = textColor,
                maxLines = 1,
                style = Txt_12_Medium,
                fontSize = Dimensions.SP_11
            )
        }
    } else {
        Column {
        }
    }
}

@Composable
fun StatusLive() {
    // The transition is remembered across recompositions, so the pulse carries on instead of
    // restarting whenever the parent recomposes.
    val infiniteTransition = rememberInfiniteTransition()
    // Pulsing scale for the live badge
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Because scale comes after the width and height, the badge keeps its full layout size and is
    // only drawn smaller about its centre, so neighbours do not shift as it pulses. With
    // tween(1000) and Reverse, the scale goes from 0.6 to 1.0 over one second and back over the
    // next.
    Box (
        modifier = Modifier
            .width(Dimensions.DP_60)
            .height(Dimensions.DP_24)
            .scale(scale)
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = DrawableIds.ic_live_class),
            contentDescription = stringResource(StringResourceIds.live)
        )
        // The label is drawn on top of the full-size image, vertically centred at the start edge
        // and inset by DP_12. It pulses together with the image because the scale is on the parent
        // Box.
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = Dimensions.DP_12),
            text = stringResource(StringResourceIds.live),
            color = WHITE,
            style = Txt_12_Bold,
            fontSize = Dimensions.SP_11
        )
    }
}
