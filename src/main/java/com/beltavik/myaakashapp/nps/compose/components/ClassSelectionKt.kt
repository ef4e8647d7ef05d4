/*
 * Renders one feedback question: its numbered heading, then its answer options as a three-column
 * grid of bordered tiles, one of which can be shown as selected. The caller holds the selection.
 * This composable only reads selected to colour the matching tile and reports taps through
 * onSelect, so a tap shows up only once the caller passes the new id back in.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import app.navigation.helpers.TextAndImageUtils
import app.resources5.ColorRes
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.dashboard.Question

@Composable
fun ClassSelection(
    question: Question,
    selected: String?,
    onSelect: (String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing sequence shows as 0 and missing default text as an empty heading, so the
        // header always renders.
        FeedbackQuestion(question.sequence ?: 0, question.text?.default ?: "")
        Spacer(modifier = Modifier.height(Dimensions.DP_16))

        // With no options list the grid is skipped and only the heading and spacer appear; an
        // empty list gives a grid with no tiles.
        question.questionOptionsList?.let {  list ->
            VerticalGrid(
                itemCount = list.size,
                columns = 3,
                verticalArrangement = Arrangement.spacedBy(Dimensions.DP_10),
                horizontalArrangement = Arrangement.spacedBy(Dimensions.DP_20),
                modifier = Modifier.fillMaxWidth(),
            ) { index ->
                val item = list[index]
                // Selection is matched by option id, not by position, so reordering the list keeps
                // the same tile highlighted.
                val isSelected = item.id == selected
                // A selected tile uses one colour resource for both text and border; an unselected
                // tile uses a different one for each.
                val color = colorResource(id = if (isSelected) ColorRes.color_00b0f5 else ColorRes.color_b0b0b0)
                val borderColor = colorResource(id = if (isSelected) ColorRes.color_00b0f5 else ColorRes.color_e3e3e3)
                // The label's two parts around its "-" go on two lines: "Physics - Ms Rao" gives
                // "Physics" and "Ms Rao". A label without one shows on the first line alone.
                val values = item.text?.split("-")
                // Parts after a second dash are dropped, so "A - B - C" shows "A" and "B".
                // removeSuffix strips just one trailing space, whereas the second part is fully
                // trimmed.
                val value1 = values?.getOrNull(0)?.removeSuffix(" ") ?: ""
                val value2 = values?.getOrNull(1)?.trim() ?: ""
                // The whole tile is the click target, and an option without an id ignores taps.
                Surface(modifier = Modifier.fillMaxWidth().clickable { item.id?.let { onSelect(it) } }, shape = RoundedCornerShape(Dimensions.DP_4), border= TextAndImageUtils.borderStroke(borderColor, Dimensions.DP_1)) {
                    // Both lines share colour, style and line height, so only the selection state
                    // changes how a tile looks.
                    Column( modifier = Modifier.padding(vertical = Dimensions.DP_10), horizontalAlignment = Alignment.CenterHorizontally ) {
                        Text(
                            text = value1,
                            color = color,
                            textAlign = TextAlign.Center,
                            lineHeight = Dimensions.SP_16,
                            style = txt_14_Semi_Bold
                        )
                        Text(
                            text = value2,
                            color = color,
                            textAlign = TextAlign.Center,
                            lineHeight = Dimensions.SP_16,
                            style = txt_14_Semi_Bold
                        )
                    }
                }
            }
        }

    }
}
