/*
 * Draws one class card from a single DayClassEventModel. The card is a white, rounded, shadowed
 * Surface holding a coloured subject circle, the subject name, the time and, when both are
 * present, the location and faculty, with a LiveTag laid over its top-left edge. The only output
 * is the joinClass callback, fired from a join button that appears only for ONLINE classes with a
 * non-empty streamingUrl. The same condition also tightens the spacing of the detail row. Nothing
 * is remembered between recompositions, so everything shown comes straight from classDetails.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.Txt_10_Bold
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_22_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth
import com.beltavik.datalib.models.calendarClasses.ClassMode
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.ImageWithTitle
import com.drarorex.core.extensions.empty
import java.util.Locale

/**
 * live class item
 * @param modifier Modifier
 * @param classDetails DayClassEventModel
 * @param joinClass called with true and the class when join is clicked
 */
@Composable
fun LiveClassItem40_80(
    modifier: Modifier = Modifier,
    classDetails: DayClassEventModel,
    joinClass: (Boolean, DayClassEventModel) -> Unit,
) {
    // The outer Box exists so LiveTag can overlap the card. The caller's modifier is applied here,
    // so sizing or placement from outside moves the card and the tag together.
    Box(
        modifier = modifier
    ) {
        // The top padding of _8sdp moves the card down inside the Box, leaving room for LiveTag to
        // sit across the card's top edge. The shadow uses the same DP_10 rounded shape as the
        // Surface so its outline follows the corners.
        Surface(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen._8sdp))
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .shadow(
                    elevation = Dimensions.DP_3,
                    shape = RoundedCornerShape(Dimensions.DP_10),
                    ambientColor = colorResource(id = R.color.color_8898AA),
                    spotColor = colorResource(id = R.color.color_8898AA)
                ),
            shape = RoundedCornerShape(Dimensions.DP_10),
            color = colorResource(id = R.color.white),
            elevation = Dimensions.DP_2,
        ) {
            // The subject circle falls back to COLOR_00b0f5 when colorSubject is null or is a
            // string that android.graphics.Color.parseColor cannot read.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.DP_12,
                        end = Dimensions.DP_12,
                        top = Dimensions.DP_20,
                        bottom = Dimensions.DP_16
                    )
            ) {
                // subject icon on a circle in the subject's colour
                Box(
                    modifier = Modifier
                        .size(Dimensions.DP_48)
                        .clip(CircleShape)
                        .background(
                            color = classDetails.colorSubject?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
                                ?: COLOR_00b0f5
                        )
                ) {
                    // painterResource requires subjectIcon to be a valid drawable resource id. The
                    // white tint recolours the whole icon so it stands out on any subject colour.
                    // A null contentDescription makes accessibility services skip the image; the
                    // subject text beside it carries the meaning.
                    Image(
                        painter = painterResource(id = classDetails.subjectIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._24sdp))
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                // weight(1f) gives this column all the width left after the 48dp circle. That way
                // long text ends in an ellipsis instead of pushing past the card edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Dimensions.DP_10, end = dimensionResource(id = R.dimen._4sdp))
                ) {
                    // Places the subject title and a trailing arrow on one line.
                    Row {
                        // A null subject shows as an empty string. The explicit SP_14 fontSize
                        // takes precedence over the size inside Txt_22_Bold, because Compose
                        // merges explicit Text parameters over the style.
                        Text(
                            text = classDetails.subject ?: String.empty(),
                            color = colorResource(id = R.color.color_262626),
                            fontSize = Dimensions.SP_14,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Txt_22_Bold
                        )
                        // The arrow is decorative only; no click handler is attached to it here.
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right_black_20),
                            contentDescription = null,
                            modifier = Modifier.size(Dimensions.DP_20)
                        )
                    }
                    // The top padding is DP_2 when the join button will show and DP_10 otherwise.
                    // Combined with the time row's own DP_10 top padding, the gap above the time
                    // is 12dp for a joinable online class and 20dp for any other class.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = if (classDetails.classMode == ClassMode.ONLINE && !classDetails.streamingUrl.isNullOrEmpty()) Dimensions.DP_2 else Dimensions.DP_10
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the details fill the space, while the join button keeps
                        // its wrapped width at the end of the row.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // The time is uppercased with Locale.ROOT, so "10:00 am" becomes
                            // "10:00 AM" the same way on every device locale. A null time still
                            // draws the clock icon, with an empty title.
                            ImageWithTitle(
                                modifier = Modifier
                                    .padding(top = Dimensions.DP_10)
                                    .fillMaxWidth(),
                                title = classDetails.time?.uppercase(Locale.ROOT) ?: String.empty(),
                                titleStyle = Txt_10_Medium,
                                iconRes = R.drawable.clock_icon,
                                iconSize = dimensionResource(id = R.dimen._10sdp),
                                textColor = colorResource(id = R.color.color_545454),
                                iconTint = colorResource(id = R.color.color_b0b0b0),
                            )
                            // Location and faculty are shown only when both are non-blank. If
                            // either is missing, the spacer, both entries and the divider are all
                            // left out, so neither one ever appears alone.
                            if (!classDetails.location.isNullOrBlank() && !classDetails.facultyName.isNullOrBlank()) {
                                Spacer(modifier = Modifier.height(Dimensions.DP_8))
                                Row {
                                    ImageWithTitle(
                                        modifier = Modifier,
                                        title = classDetails.location ?: String.empty(),
                                        titleStyle = Txt_10_Medium,
                                        iconRes = R.drawable.ic_location_black,
                                        iconSize = dimensionResource(id = R.dimen._10sdp),
                                        textColor = colorResource(id = R.color.color_545454),
                                        iconTint = colorResource(id = R.color.color_b0b0b0)
                                    )
                                    // A 1dp-wide, 10dp-tall Divider serves as a vertical separator
                                    // between the location and the faculty name.
                                    Divider(
                                        modifier = Modifier
                                            .padding(
                                                start = Dimensions.DP_8,
                                                end = Dimensions.DP_8
                                            )
                                            .height(Dimensions.DP_10)
                                            .width(Dimensions.DP_1),
                                        color = colorResource(id = R.color.color_CCCCCC)
                                    )
                                    // The faculty entry takes the remaining width through
                                    // weight(1f), while the location wraps its own content. A long
                                    // location therefore shrinks the space left for the faculty
                                    // name.
                                    ImageWithTitle(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(end = Dimensions.DP_10),
                                        title = classDetails.facultyName ?: String.empty(),
                                        titleStyle = Txt_10_Medium,
                                        iconRes = R.drawable.ic_user_black,
                                        iconSize = dimensionResource(id = R.dimen._10sdp),
                                        textColor = colorResource(id = R.color.color_545454),
                                        iconTint = colorResource(id = R.color.color_b0b0b0)
                                    )
                                }
                            }
                        }
                        // This condition must match the one choosing the padding above. Otherwise
                        // the spacing would be set for a button that is not shown, or the reverse.
                        if (classDetails.classMode == ClassMode.ONLINE && !classDetails.streamingUrl.isNullOrEmpty())
                            ButtonWrapWidth(
                                text = stringResource(id = R.string.join_now), style = Txt_10_Bold
                            ) {
                                // The callback always passes true and the whole model, not the
                                // URL. The receiver has to read streamingUrl from classDetails
                                // itself.
                                if (classDetails.streamingUrl != null)
                                    joinClass.invoke(true, classDetails)
                            }
                    }
                }
            }
        }
        // LiveTag is declared after the Surface, so the Box draws it on top of the card. It is
        // aligned TopStart with only start padding, so it sits in the 8sdp band above the card and
        // over the card's top edge.
        LiveTag(
            Modifier
                .align(Alignment.TopStart)
                .padding(start = Dimensions.DP_16)
        )
    }
}
