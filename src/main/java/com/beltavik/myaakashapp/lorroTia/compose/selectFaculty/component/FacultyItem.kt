/*
 * Renders one faculty as a full-width tappable row with a label and a radio-style icon, followed
 * by a divider. The caller owns the selection state. It passes selected in and receives the tapped
 * FacultyModel through onClick, so the row never switches its own icon. The icon changes only when
 * the caller recomposes it with a new selected value.
 */
package com.beltavik.myaakashapp.lorroTia.compose.selectFaculty.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.beltavik.commonutils.theme.Txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.lorroTia.FacultyModel
import com.drarorex.core.extensions.capitalizeWords
import app.resources5.DrawableIds

@Composable
fun FacultyItem(
    facultyModel: FacultyModel,
    selected: Boolean,
    onClick: (FacultyModel) -> Unit
) {
    // The unselected painter is loaded on every composition and reused as the fallback when
    // selected is false, so a second resource is loaded only in the selected case.
    val unselectedDrawable = painterResource(id = DrawableIds.ic_radio_unselected)
    val selectedDrawable = if (selected) {
        painterResource(id = DrawableIds.ic_radio_selected)
    } else {
        unselectedDrawable
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Only this row handles taps, not the divider below it. indication = null turns off the
        // ripple, and the remembered interaction source keeps one instance across recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimensions.DP_20)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick.invoke(facultyModel) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) gives the label all the width left after the 20dp icon and its 20dp end
            // padding, so a long label wraps onto more lines instead of pushing the icon out of
            // the row.
            Text(
                modifier = Modifier
                    .padding(end = Dimensions.DP_20)
                    .weight(1F),
                text = "${facultyModel.name?.capitalizeWords()} - ${facultyModel.subject?.capitalizeWords()} Teacher",
                style = Txt_14_COLOR_414141_Bold
            )
            Image(
                modifier = Modifier
                    .size(Dimensions.DP_20),
                painter = selectedDrawable,
                contentDescription = "Selected Image",
            )
        }
        HorizontalDividerGrey(Dimensions.DP_0)
    }
}
