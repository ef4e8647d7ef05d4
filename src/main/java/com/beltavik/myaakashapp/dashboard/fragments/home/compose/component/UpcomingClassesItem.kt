/*
 * Draws one clickable, fixed-width, rounded card for an upcoming class from a DayClassEventModel,
 * showing a title, a header icon, an optional label, and date and time rows. Tapping anywhere on
 * the card passes the same model back through onClick. The card keeps no state and only reads the
 * model. PTM and orientation classes get a fixed light background, a fixed title string and a
 * fixed icon. Every other type takes its colors from hex strings in the model, falling back to
 * COLOR_00b0f5 when a value is null.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.txt_12_Semi_Bold
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.theme.txt_8_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.common.composeComponent.ImageWithTitleSingleTint
import com.drarorex.core.extensions.empty

import res.R

@Composable
internal fun UpcomingClassesItem(
    classDetails: DayClassEventModel,
    onClick: (DayClassEventModel) -> Unit
) {

    // Each stop parses a hex string from subjectGradient with android.graphics.Color.parseColor,
    // which throws on a malformed string. A null list or null entry falls back to COLOR_00b0f5.
    // The brush is only used to fill the round icon background of non-PTM, non-orientation
    // classes.
    val cardBg = Brush.horizontalGradient(
        0f to (classDetails.subjectGradient?.get(0)?.let { Color(android.graphics.Color.parseColor(it)) } ?: COLOR_00b0f5),
        1000f to (classDetails.subjectGradient?.get(1)?.let { Color(android.graphics.Color.parseColor(it)) } ?: COLOR_00b0f5)
    )
    // PTM and orientation cards ignore cardColor and use color_EBF8FF. For other types, for
    // example, cardColor "#FFEEDD" gives that color, and null gives COLOR_00b0f5.
    val cardColor = when (classDetails.classType) {
        ClassType.ORIENTATION, ClassType.PTM -> colorResource(id = R.color.color_EBF8FF)
        else -> classDetails.cardColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: COLOR_00b0f5
    }

    // Padding comes before clickable, so the 12sdp end gap is outside the touch area. The lambda
    // hands back the same model it rendered, so the caller decides what a tap does.
    Surface(
        modifier = Modifier
            .padding(end = dimensionResource(id = R.dimen._12sdp))
            .width(dimensionResource(id = R.dimen._186sdp))
            .clickable {
                onClick(classDetails)
            },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
        color = cardColor
    ) {
        // The two positional padding values are horizontal (10sdp) then vertical (11sdp).
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen._10sdp), dimensionResource(id = R.dimen._11sdp))
        ) {

            // SpaceBetween pushes the title-and-arrow group to the start and the class icon to the
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is a fixed string for PTM and orientation classes. Other types use
                    // the model's subject, or an empty string when it is null, so Text always gets
                    // a non-null value.
                    val subject = when (classDetails.classType) {

                        ClassType.PTM -> {
                            stringResource(id = R.string.ptm_class)
                        }

                        ClassType.ORIENTATION -> {
                            stringResource(id = R.string.orientation_class)
                        }

                        else -> {
                            classDetails.subject ?: String.empty()
                        }
                    }
                    Text(
                        text = subject,
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen._2sdp)),
                        style = txt_14_Semi_Bold,
                        color = colorResource(id = R.color.color_333333)
                    )
                    // The arrow is decorative (no content description) and has no click handler of
                    // its own; taps go to the card's clickable.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_black_20),
                        contentDescription = null,
                        modifier = Modifier.size(Dimensions.DP_20)
                    )

                }

                // Subject icon on the gradient circle, or the fixed icon for PTM and orientation classes
                if (classDetails.classType != ClassType.PTM && classDetails.classType != ClassType.ORIENTATION) {
                    // Clipping to CircleShape before background makes the gradient fill only the
                    // 30sdp circle.
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._30sdp))
                            .clip(CircleShape)
                            .background(cardBg)
                    ) {
                        // subjectIcon is used directly as a drawable resource id and tinted white,
                        // with 8dp padding so the glyph sits inside the circle.
                        Image(
                            painter = painterResource(id = classDetails.subjectIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .matchParentSize()
                                .padding(Dimensions.DP_8)
                                .align(Alignment.Center),
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.white))
                        )
                    }
                } else {
                    // This fixed icon has no gradient circle but uses the same 30sdp size, so the
                    // header row is the same height for every class type.
                    Image(
                        painter = painterResource(id = R.drawable.ic_ptm_orientation),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen._30sdp))
                    )
                }

            }

            // Label for doubt and extra classes
            if (classDetails.classType == ClassType.DOUBT || classDetails.classType == ClassType.EXTRA) {
                // The small white rounded label appears only for DOUBT and EXTRA classes.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen._4sdp)))
                        .background(colorResource(id = R.color.white))
                ) {
                    // The label text picks doubt_class for DOUBT and extra_class otherwise, and
                    // this branch is only reached for EXTRA.
                    Text(
                        text = stringResource(
                            id = if (classDetails.classType == ClassType.DOUBT) R.string.doubt_class else R.string.extra_class
                        ),
                        modifier = Modifier.padding(
                            dimensionResource(id = R.dimen._8sdp),
                            dimensionResource(id = R.dimen._4sdp)
                        ),
                        color = colorResource(id = R.color.black),
                        style = txt_8_Semi_Bold
                    )
                }
            }

            // The date row's top gap depends on the label. DOUBT or EXTRA leaves 6sdp below the
            // label, while every other type, for example PTM, leaves 24sdp below the header row.
            val padding = Modifier.padding(
                top = if (classDetails.classType == ClassType.DOUBT || classDetails.classType == ClassType.EXTRA) dimensionResource(id = R.dimen._6sdp) else dimensionResource(id = R.dimen._24sdp)
            )

            // The date row shows dateForUpcomingClass with a calendar icon, or an empty title when
            // it is null.
            ImageWithTitleSingleTint(
                modifier = padding,
                title = classDetails.dateForUpcomingClass ?: String.empty(),
                titleStyle = txt_12_Semi_Bold,
                iconRes = R.drawable.ic_calendar,
                iconSize = dimensionResource(id = R.dimen._10sdp),
                textColor = colorResource(id = R.color.color_333333)
            )
            // The time is upper-cased, so "10:30 am" becomes "10:30 AM". A null time shows as an
            // empty string.
            ImageWithTitleSingleTint(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen._8sdp)),
                title = classDetails.time?.uppercase() ?: String.empty(),
                titleStyle = txt_12_Semi_Bold,
                iconRes = R.drawable.ic_clock,
                iconSize = dimensionResource(id = R.dimen._10sdp),
                textColor = colorResource(id = R.color.color_333333)
            )

        }
    }

}
