/*
 * Shows a required-field label and lays out each named category from the list as an outlined chip
 * in a wrapping FlowRow. Tapping a chip reports that item's position in the original list through
 * onSelect. Null items and items with null names are skipped, but they still take up an index, so
 * each reported index points straight back into data. CategorySelection handles the layout and the
 * iteration, and CategoryItem draws one chip and forwards the index it was given.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategory
import com.beltavik.myaakashapp.R
import com.google.accompanist.flowlayout.FlowRow

import app.navigation.helpers.TextAndImageUtils

@Composable
fun CategorySelection(
    title: String,
    data: List<ServiceRequestCategory?>,
    onSelect: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = Dimensions.DP_20,
            top = Dimensions.DP_12,
            end = Dimensions.DP_20
        )
    ) {
        Row(modifier = Modifier) {
            Text(
                text = title,
                style = Txt_12_Bold,
                color = colorResource(id = R.color.color_262626)
            )
            Text(
                text = " *",
                style = Txt_12_Bold,
                color = colorResource(id = R.color.color_f5365c)
            )
        }

        Spacer(modifier = Modifier.height(Dimensions.DP_15))
        // Chips wrap onto new lines when the row is full, with 15dp between chips on a line and
        // 15dp between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSpacing = Dimensions.DP_15,
            crossAxisSpacing = Dimensions.DP_15
        ) {
            // Indices count positions in data, not positions among the visible chips. For [A,
            // null, C], chips A and C report 0 and 2, so the caller can index data directly.
            data.forEachIndexed { index, item ->
                item?.name?.let {
                    CategoryItem(it, index, onSelect)
                }
            }
        }
    }
}

@Composable
fun CategoryItem(title: String, index: Int, onClick: (Int) -> Unit) {
    // The white fill with a 1dp grey outline marks these as choices, unlike the filled blue chip
    // that CategorySelected shows for the chosen category.
    Surface(
        modifier = Modifier.clickable {
            // The lambda captures the index passed in, so each chip reports the position it was
            // composed with.
            onClick(index)
        },
        shape = RoundedCornerShape(Dimensions.DP_4),
        color = colorResource(id = R.color.white),
        border = TextAndImageUtils.borderStroke(
            colorResource(id = R.color.color_a1aeb7),
            Dimensions.DP_1
        )
    ) {
        Text(
            text = title,
            color = colorResource(id = R.color.color_414141),
            style = Txt_12_Bold,
            modifier = Modifier.padding(Dimensions.DP_11)
        )
    }
}
