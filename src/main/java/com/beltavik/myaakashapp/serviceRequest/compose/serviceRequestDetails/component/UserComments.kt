/*
 * Renders one comment as a right-aligned chat bubble next to an initials avatar, followed by its
 * image attachments when there are any. The initials come from the passed user data, not from the
 * comment, so every comment rendered with the same data shows the same avatar. A tap on an
 * attachment is forwarded through viewImage to the caller, which decides how to show the image.
 * The composable keeps no state of its own and recomputes everything from its arguments on each
 * composition.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_12_Bold
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component.SelectedImage
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.drarorex.core.extensions.empty
import app.navigation.helpers.TextAndImageUtils
import com.beltavik.myaakashapp.R

@Composable
fun UserComments(
    data: LoginUserLocalData?,
    comment: UserComment,
    viewImage: (String?) -> Unit
) {

    // When data is null, both names reach TextAndImageUtils.initials as null through the safe
    // calls.
    val initials = TextAndImageUtils.initials(data?.firstName, data?.lastName)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimensions.DP_32, end = Dimensions.DP_20, bottom = Dimensions.DP_20)
    ) {
        // The DP_43 end padding mirrors the space taken by the DP_30 avatar plus the bubble's
        // DP_13 end gap. As a result, the label ends above the bubble's edge rather than above the
        // avatar.
        Row(
            modifier = Modifier
                .padding(end = Dimensions.DP_43)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.description),
                color = colorResource(id = R.color.color_262626),
                style = txt_12_Bold
            )
            // The asterisk is a separate Text so it can take its own red colour while keeping the
            // label's style.
            Text(
                text = " *",
                color = colorResource(id = R.color.color_f5365c),
                style = txt_12_Bold
            )
        }
        // Bottom alignment keeps the avatar level with the last line of a multi-line bubble rather
        // than centring it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives this Box all the width the avatar leaves free. Aligning the Surface
            // to BottomEnd inside it lets short comments sit against the avatar instead of
            // stretching across.
            Box(
                modifier = Modifier
                    .padding(top = Dimensions.DP_15, end = Dimensions.DP_13)
                    .weight(1f)
            ) {
                // Chat bubble with a small bottom-end corner
                Surface(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    shape = RoundedCornerShape(
                        Dimensions.DP_20,
                        Dimensions.DP_20,
                        Dimensions.DP_4,
                        Dimensions.DP_20
                    ),
                    color = colorResource(id = R.color.color_00b0f5)
                ) {
                    // A null comment text falls back to an empty string, so the bubble still
                    // draws, shrunk to its inner padding.
                    Text(
                        text = comment.text ?: String.empty(),
                        modifier = Modifier.padding(
                            start = Dimensions.DP_21,
                            top = Dimensions.DP_8,
                            end = Dimensions.DP_10,
                            bottom = Dimensions.DP_11
                        ),
                        color = colorResource(id = R.color.white),
                        letterSpacing = Dimensions.SP_0_2,
                        lineHeight = Dimensions.SP_18,
                        style = txt_12_Medium
                    )
                }
            }
            // Clipping a DP_30 box with a DP_15 corner radius, half its size, turns the avatar
            // background into a circle.
            Box(
                modifier = Modifier
                    .size(Dimensions.DP_30)
                    .clip(RoundedCornerShape(Dimensions.DP_15))
                    .background(colorResource(id = R.color.color_414141))
            ) {
                Text(
                    text = initials,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.white),
                    style = txt_12_Bold
                )
            }
        }

        // The Attachment section appears only when the list exists and holds at least one item. A
        // null list and an empty list both skip it entirely.
        if (comment.attachments.isNullOrEmpty().not()) {
            Text(
                text = stringResource(id = R.string.attachment),
                modifier = Modifier
                    .padding(top = Dimensions.DP_20, end = Dimensions.DP_43)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.color_262626),
                textAlign = TextAlign.End,
                style = txt_12_Bold
            )

            // Thumbnails fill from the right edge and wrap onto new lines, with DP_10 gaps between
            // items and between lines.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = Dimensions.DP_35),
                mainAxisAlignment = MainAxisAlignment.End, mainAxisSpacing = Dimensions.DP_10,
                crossAxisSpacing = Dimensions.DP_10
            ) {
                // Each attachment is rendered in list order. The null check is repeated here
                // because the property is read again inside the FlowRow.
                comment.attachments?.let { attachments ->
                    for (index in attachments.indices) {
                        // Only viewImage carries behaviour into each thumbnail; the flag is fixed
                        // at false and the trailing lambda does nothing.
                        SelectedImage(
                            attachments[index],
                            false,
                            viewImage,
                            {}
                        )
                    }
                }
            }

        }

    }
}
