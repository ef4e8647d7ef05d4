/*
 * Shows a required-field label (the title plus a red asterisk) above a single filled chip holding
 * the chosen category's name. CategorySelected lays out the label and hands the name, the
 * isRemovable flag and the callback to CategorySelectedItem unchanged. When isRemovable is true,
 * tapping the chip calls onRemoveClick and a close icon is drawn in the chip's box. When the
 * category's name is null, only the label and spacer appear.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategory
import com.beltavik.myaakashapp.R

@Composable
fun CategorySelected(
    title: String,
    data: ServiceRequestCategory,
    isRemovable: Boolean = true,
    onRemoveClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = Dimensions.DP_12)) {
        Row(modifier = Modifier.padding(horizontal = Dimensions.DP_20)) {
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
        Spacer(modifier = Modifier.height(Dimensions.DP_7))
        // A null name skips the chip entirely, so an unnamed category shows no chip and offers no
        // way to remove it.
        data.name?.let { CategorySelectedItem(it, isRemovable, onRemoveClick) }
    }
}

@Composable
fun CategorySelectedItem(title: String, isRemovable: Boolean, onRemoveClick: () -> Unit) {
    // Box stacks its children: the Surface is aligned CenterEnd, and the close Image, which has no
    // alignment, sits at the default top-start corner, drawn above the Surface because it comes
    // later.
    Box(modifier = Modifier.padding(horizontal = Dimensions.DP_12)) {
        // clickable comes before padding in the chain, so the tap area includes the 8dp padding
        // around the chip.
        Surface(
            modifier = Modifier
                .clickable {
                    // When isRemovable is false the chip still takes clicks but ignores them.
                    if (isRemovable) onRemoveClick()
                }
                .align(Alignment.CenterEnd)
                .padding(Dimensions.DP_8),
            shape = RoundedCornerShape(Dimensions.DP_4),
            color = colorResource(id = R.color.color_00b0f5),
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.white),
                style = Txt_12_Bold,
                modifier = Modifier.padding(Dimensions.DP_11)
            )
        }

        // The icon has no click handler of its own, so removal only happens through the chip's
        // clickable.
        if (isRemovable) Image(
            painter = painterResource(id = R.drawable.ic_close_blue),
            contentDescription = stringResource(id = R.string.cancel),
            modifier = Modifier
                .size(Dimensions.DP_20)
                .padding(Dimensions.DP_2)
        )
    }
}
