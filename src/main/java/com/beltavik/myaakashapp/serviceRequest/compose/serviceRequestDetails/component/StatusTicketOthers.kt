/*
 * Renders one ticket comment as a rounded, tinted banner. An outer column pads the banner away
 * from the screen edges. Inside it, a centered row places a small tick icon, a 5dp gap and the
 * comment text. The composable holds no state and reads only comment.text, so the shown text
 * changes only when a different UserComment is passed in.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment
import com.drarorex.core.extensions.empty

import app.resources5.ColorRes
import app.resources5.DrawableIds

@Composable
fun StatusTicketOthers(comment: UserComment) {
    // Unlike StatusTicketReopen, this column has a 20dp bottom padding, because nothing is drawn
    // below the banner here to space it from what follows.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = Dimensions.DP_20,
                top = Dimensions.DP_10,
                bottom = Dimensions.DP_20,
                end = Dimensions.DP_20
            )
    ) {
        // fillMaxWidth makes the tinted, 6dp-rounded background span the whole padded column width
        // even when the comment text is short.
        Surface(
            shape = RoundedCornerShape(Dimensions.DP_6),
            color = colorResource(id = ColorRes.color_e4f4ff),
            modifier = Modifier.fillMaxWidth(),
            content = {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            horizontal = Dimensions.DP_20,
                            vertical = Dimensions.DP_12
                        )
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services read only the comment text.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_tick_rectangle_blue),
                        contentDescription = null,
                        modifier = Modifier.size(Dimensions.DP_11)
                    )
                    Spacer(Modifier.width(Dimensions.DP_5))
                    // A null comment.text falls back to String.empty(), so the banner still
                    // renders with the icon instead of failing on the nullable field.
                    Text(
                        text = comment.text ?: String.empty(),
                        style = txt_12_Medium,
                        color = colorResource(id = ColorRes.color_414141)
                    )
                }
            }

        )
    }
}
