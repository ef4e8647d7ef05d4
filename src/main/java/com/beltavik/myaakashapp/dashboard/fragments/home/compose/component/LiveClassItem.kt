/*
 * Builds the home-screen class card for one DayClassEventModel, plus two red "live" markers.
 * LiveClassItem only reads the model's fields: the class type picks the title, the right-hand icon
 * and an optional chip. Time, location and faculty follow as icon rows, and online classes with a
 * stream get a join link that hands the model back through joinClass. LiveIndicator wraps the
 * shared liveClassItemLambda (white dot plus label) in a red Surface, while LiveTag is a text-only
 * red tag. None of these keep state; each redraws from its parameters.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_12_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_12_Semi_Bold
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.theme.Txt_8_Semi_Bold
import com.beltavik.datalib.models.calendarClasses.ClassMode
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.common.composeComponent.ImageWithTitle

/**
 * Dot-and-label row kept as a top-level composable value so LiveIndicator can pass it directly as
 * Surface content. It takes no parameters, so its text, colours and sizes are fixed.
 */
val liveClassItemLambda: @Composable () -> Unit = {
    Row(modifier =
    Modifier
        .padding(horizontal = Dimensions.DP_6, vertical = Dimensions.DP_2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot is a _6sdp square clipped to a circle and filled white, vertically centred with
        // the label by the row.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._6sdp))
                .clip(CircleShape)
                .background(colorResource(id = R.color.white))
        )
        Text(text = stringResource(id = R.string.live),
            color = colorResource(id = R.color.white),
            style = txt_12_Bold,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen._3sdp)))
    }
}

/**
 * The card has a fixed DP_186 width, added after the caller's modifier. Every nullable text field
 * falls back to a fixed value rather than hiding its row. The only interaction is the join link;
 * the card surface itself has no click handler.
 */
@Composable
fun LiveClassItem(
    modifier: Modifier = Modifier,
    classDetails: DayClassEventModel,
    joinClass: (Boolean, DayClassEventModel) -> Unit
) {
    Surface(
        modifier = modifier.width(Dimensions.DP_186),
        shape = RoundedCornerShape(Dimensions.DP_10),
        color = Color.White,
        elevation = Dimensions.DP_1,
    ) {
        Column(modifier = Modifier.padding(Dimensions.DP_12)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Title rule: a null classType, or any type other than PTM and ORIENTATION,
                    // shows the subject, and a null subject shows as an empty string. For example,
                    // a DOUBT class with subject "Physics" shows "Physics", while a PTM class
                    // shows the ptm_class string whatever its subject. The title is limited to one
                    // line with an ellipsis.
                    Text(
                        classDetails.classType?.let {
                            when (classDetails.classType) {
                                ClassType.PTM -> stringResource(id = R.string.ptm_class)
                                ClassType.ORIENTATION -> stringResource(R.string.orientation_class)
                                else -> classDetails.subject.orEmpty()
                            }
                        } ?: classDetails.subject.orEmpty(),
                        style = Txt_14_Semi_Bold,
                        color = colorResource(id = R.color.color_262626),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The arrow sits directly after the title in the same inner row, so it moves
                    // with the title's width instead of being pinned to an edge.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_black_20),
                        contentDescription = null,
                        modifier = Modifier.size(Dimensions.DP_20)
                    )
                }

                // Icon rule mirrors the title rule: PTM and ORIENTATION share the fixed
                // ic_ptm_orientation image, and every other type, including null, gets a
                // subject-coloured circle.
                if (classDetails.classType != ClassType.PTM && classDetails.classType != ClassType.ORIENTATION) {
                    Box(
                        modifier = Modifier
                            .size(Dimensions.DP_30)
                            .clip(CircleShape)
                            .background(classDetails.colorSubject?.let {
                                // A non-null colorSubject goes through
                                // android.graphics.Color.parseColor, which accepts forms like
                                // "#RRGGBB" or "#AARRGGBB". Null, or anything it can't parse,
                                // falls back to COLOR_00b0f5.
                                runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull()
                            } ?: COLOR_00b0f5)
                    ) {
                        // subjectIcon is passed straight to painterResource as a drawable id, so
                        // it must be a valid resource id. The tint makes the icon white on top of
                        // the coloured circle.
                        Image(
                            painter = painterResource(id = classDetails.subjectIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .matchParentSize()
                                .padding(Dimensions.DP_8)
                                .align(Alignment.Center),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                    }
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_ptm_orientation),
                        contentDescription = null,
                        modifier = Modifier.size(Dimensions.DP_30),
                    )
                }
            }

            // Only DOUBT and EXTRA classes get a grey label chip. All other types get an 18dp
            // spacer in its place, so vertical space is still reserved above the time row.
            if (classDetails.classType == ClassType.DOUBT || classDetails.classType == ClassType.EXTRA) {
                Box(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen._4sdp)))
                        .background(color = colorResource(id = R.color.color_EDEDED))
                ) {
                    Text(
                        if (classDetails.classType == ClassType.DOUBT) stringResource(R.string.doubt_class) else stringResource(
                            R.string.extra_class
                        ),
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen._6sdp),
                            end = dimensionResource(id = R.dimen._6sdp),
                            top = dimensionResource(id = R.dimen._4sdp),
                            bottom = dimensionResource(id = R.dimen._4sdp)
                        ),
                        style = Txt_8_Semi_Bold,
                        color = colorResource(id = R.color.color_262626),
                    )
                }
            } else {
                // Takes the chip's slot for every type except DOUBT and EXTRA.
                Spacer(modifier = Modifier.height(Dimensions.DP_18))
            }
            Spacer(modifier = Modifier.height(Dimensions.DP_6))
            // A null time shows as an empty row. Otherwise the time is uppercased, so "10:30 am"
            // becomes "10:30 AM".
            ImageWithTitle(
                title = classDetails.time?.uppercase().orEmpty(),
                titleStyle = Txt_12_Medium,
                iconRes = R.drawable.ic_clock_icon_new,
                iconSize = dimensionResource(id = R.dimen._10sdp),
                textColor = colorResource(id = R.color.color_333333),
                iconTint = colorResource(id = R.color.color_757575),
                spacing = Dimensions.DP_8
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_6))
            // A null location gives an empty title; this row and the faculty row do not pass a
            // spacing argument to ImageWithTitle.
            ImageWithTitle(
                title = classDetails.location.orEmpty(),
                titleStyle = Txt_12_Medium,
                iconRes = R.drawable.ic_location_pin,
                iconSize = dimensionResource(id = R.dimen._10sdp),
                textColor = colorResource(id = R.color.color_333333),
                iconTint = colorResource(id = R.color.color_757575)
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_6))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // weight(1f) lets the faculty row take all the width the join link leaves, so the
                // link keeps its full size. A null faculty name shows as "-".
                ImageWithTitle(
                    modifier = Modifier.weight(1f),
                    title = classDetails.facultyName ?: "-",
                    titleStyle = Txt_12_Medium,
                    iconRes = R.drawable.ic_user_outline,
                    iconSize = dimensionResource(id = R.dimen._10sdp),
                    textColor = colorResource(id = R.color.color_333333),
                    iconTint = colorResource(id = R.color.color_757575)
                )
                // Join action only for online classes that have a stream to open
                if (classDetails.classMode == ClassMode.ONLINE && classDetails.streamingUrl.isNullOrEmpty().not()) {
                    // Shown only when the class is ONLINE and streamingUrl is neither null nor
                    // empty.
                    Text(
                        text = stringResource(R.string.join_now),
                        style = Txt_12_Semi_Bold,
                        color = colorResource(id = R.color.color_00b0f5),
                        modifier = Modifier.clickable {
                            // The tap sends false as the Boolean and the whole model. The code
                            // shown never sends true from this card.
                            if (classDetails.streamingUrl != null)
                                joinClass(false, classDetails)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Red pill holding the white dot-and-label row, shown beside the live classes title.
 */
@Composable
fun LiveIndicator(modifier: Modifier = Modifier) {
    // Passes the shared lambda as content, so the pill's contents come entirely from
    // liveClassItemLambda.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._4sdp)),
        color = colorResource(id = R.color.color_DC2804),
        content = liveClassItemLambda
    )
}

@Preview
@Composable
fun LiveTag(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._4sdp)),
        color = colorResource(id = R.color.color_DC2804)
    ) {
        Text(
            text = stringResource(id = R.string.live),
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen._4sdp),
            ),
            color = Color.White,
            style = Txt_8_Semi_Bold,
            textAlign = TextAlign.Center
        )
    }
}
