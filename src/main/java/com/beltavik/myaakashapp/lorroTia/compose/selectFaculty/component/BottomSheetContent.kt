/*
 * Shows a faculty picker as a half-screen sheet with a header that holds a title and a Done
 * action, above a scrollable list. The highlighted row lives in local state that starts from
 * initialIndex. Tapping a row only updates that state. The caller gets the index through
 * onDoneClick only when Done is pressed while a row is selected.
 */
package com.beltavik.myaakashapp.lorroTia.compose.selectFaculty.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.theme.txt_16_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.lorroTia.FacultyModel
import res.R

@Composable
fun BottomSheetContent(
    facultyList: List<FacultyModel?>?,
    initialIndex: Int?,
    onDoneClick: (Int) -> Unit
) {
    // The sheet is half the screen height: an 800dp-tall screen gives a 400dp sheet, and the list
    // scrolls inside that fixed box.
    val sheetHeight = (LocalConfiguration.current.screenHeightDp / 2).dp
    // Since remember has no key, a new initialIndex passed on recomposition does not replace the
    // user's current choice.
    val selectedIndex = remember { mutableStateOf(initialIndex) }

    Column(
        modifier = Modifier
            .padding(start = Dimensions.DP_22, end = Dimensions.DP_20)
            .fillMaxWidth()
            .height(sheetHeight)
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = Dimensions.DP_20)
        ) {
            Text(
                text = stringResource(id = R.string.select_faculty_name),
                style = txt_16_COLOR_414141_Bold,
                modifier = Modifier
                    .padding(end = Dimensions.DP_10)
                    .weight(1f)
            )
            // Done is blue when a row is selected and grey when none is, but it stays clickable
            // either way.
            Text(
                text = stringResource(id = R.string.done),
                color = colorResource(
                    if (selectedIndex.value !=null) R.color.color_00b0f5 else R.color.color_a1aeb7
                ),
                style = txt_14_Medium,
                // No ripple on the "done" action
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // With nothing selected the click does nothing, so onDoneClick never receives
                    // null.
                    selectedIndex.value?.let { onDoneClick(it) }
                }
            )
        }

        HorizontalDividerGrey(Dimensions.DP_0)


        // A null list draws no rows at all.
        facultyList?.let {
            LazyColumn {
                // A null entry returns early and leaves its slot empty, so each index still
                // matches its position in facultyList.
                items(it.size) { index ->
                    FacultyItem(
                        facultyModel = it[index] ?: return@items,
                        selected = selectedIndex.value !=null && index == selectedIndex.value,
                        onClick = { selectedIndex.value = index }
                    )
                }
            }
        }
    }
}
