/*
 * Draws a tooltip bubble whose outline comes from a drawable painted behind a fixed-width column.
 * The column holds a white title, a white subtitle and a small white Done box at its right edge.
 * It holds no state, and the only interaction is the Done box, which calls onDoneButtonClick
 * through throttleClick. Hiding the tooltip after Done is left to the caller.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.personaChange

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.TXT_10_Regular
import com.beltavik.commonutils.theme.txt_12_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

@Composable
fun PersonaChangeTooltip(onDoneButtonClick: () -> Unit) {
    // The bubble's outline comes from this drawable, not from a shape or background modifier.
    Box(
        modifier = Modifier.paint(painterResource(id = DrawableIds.ic_switch_course_tooltip))
    ) {

        // The fixed width makes longer strings wrap inside the bubble rather than widen it.
        Column(
            modifier = Modifier
                .width(Dimensions.DP_200)
                .padding(Dimensions.DP_12)
        ) {
            // This adds a gap above the title on top of the column padding.
            Spacer(modifier = Modifier.height(Dimensions.DP_6))

            Text(
                text = stringResource(id = StringResourceIds.switch_course),
                color = colorResource(id = ColorRes.text_color_white),
                lineHeight = Dimensions.SP_16,
                style = txt_12_Bold
            )

            Spacer(modifier = Modifier.height(Dimensions.DP_4))

            // The subtitle shares the title's white color and 16sp line height but uses the
            // smaller regular style.
            Text(text = stringResource(id = StringResourceIds.select_course_from_here),
                color = colorResource(id = ColorRes.text_color_white),
                lineHeight = Dimensions.SP_16, style = TXT_10_Regular
            )

            Spacer(modifier = Modifier.height(Dimensions.DP_10))

            // The background, size and alignment are all set on this one Box, and throttleClick is
            // added last, so the tappable area is the whole white rectangle at the column's right
            // edge.
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = ColorRes.white),
                        shape = RoundedCornerShape(Dimensions.DP_4)
                    )
                    .width(Dimensions.DP_48)
                    .height(Dimensions.DP_21)
                    .align(Alignment.End)
                    .throttleClick {
                        onDoneButtonClick()
                    }
            ) {
                // align(Center) places the text in the middle of the box, and TextAlign.Center
                // also centers the lines if the label wraps.
                Text(
                    text = stringResource(id = StringResourceIds.done),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = ColorRes.color_6E42E5),
                    textAlign = TextAlign.Center,
                    style = TXT_10_Regular
                )
            }
        }
    }
}
