/*
 * Draws the closed state of a selector as a white, elevated, rounded box holding a one-line label
 * and a dropdown icon. With no faculty it uses a default colour resource, the select string and
 * the plain dropdown icon. Once selectedFaculty is non-null, it switches the colour, label and
 * icon to their selected variants. A tap anywhere in the row only calls onSelectClick, and the box
 * keeps no state of its own, so showing the list and choosing a faculty are left to the caller.
 */
package com.beltavik.myaakashapp.lorroTia.compose.selectFaculty.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.lorroTia.FacultyModel
import com.drarorex.core.extensions.capitalizeWords
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

@Composable
fun SelectBox(
    selectedFaculty: FacultyModel?,
    onSelectClick: () -> Unit
) {
    // These are the empty-state defaults, declared as var so the let block below can overwrite
    // them in the same composition. They are recomputed on every composition, so clearing the
    // selection brings these values back.
    var borderColor = colorResource(id = ColorRes.color_a1aeb7)
    var label = stringResource(id = StringResourceIds.select)
    var icon = painterResource(id = DrawableIds.ic_dropdown)

    selectedFaculty?.let {
        borderColor = colorResource(id = ColorRes.color_00b0f5)
        // Uses the same "<name> - <subject> Teacher" format as FacultyItem, so the closed box
        // reads exactly like the row that was picked.
        label = "${it.name?.capitalizeWords()} - ${it.subject?.capitalizeWords()} Teacher"
        icon = painterResource(id = DrawableIds.ic_dropdown_blue)
    }

    // Padding comes before fillMaxWidth, so the surface fills the width left after the 20dp side
    // insets. The Surface supplies the shadow, while the Row draws the border with the same 4dp
    // corner shape so the two outlines match.
    Surface(
        modifier = Modifier
            .padding(
                start = Dimensions.DP_20,
                top = Dimensions.DP_15,
                end = Dimensions.DP_20
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(Dimensions.DP_4),
        elevation = Dimensions.DP_4,
        content = {
            Row(
                modifier = Modifier
                    .border(
                        width = Dimensions.DP_1,
                        color = borderColor,
                        shape = RoundedCornerShape(Dimensions.DP_4)
                    )
                    .background(color = colorResource(id = ColorRes.white))
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onSelectClick() }
            ) {
                // The text reuses borderColor, so the label and the outline always change colour
                // together. maxLines = 1 with an ellipsis keeps a long faculty label on a single
                // line. The Text has no weight, so the icon sits right after the text, not pinned
                // to the row's end.
                Text(
                    modifier = Modifier
                        .padding(Dimensions.DP_16),
                    text = label,
                    style = Txt_12_Medium,
                    color = borderColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // align(Alignment.CenterVertically) centres only the icon against the text's
                // padded height, because the Row itself sets no vertical alignment.
                Image(
                    modifier = Modifier
                        .padding(end = Dimensions.DP_16)
                        .size(Dimensions.DP_16)
                        .align(Alignment.CenterVertically),
                    painter = icon,
                    contentDescription = "DropDown"
                )
            }
        }
    )
}
