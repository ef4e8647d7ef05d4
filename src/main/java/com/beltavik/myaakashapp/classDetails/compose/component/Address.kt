/*
 * Shows the location block of class details: a small grey caption taken from the string resources,
 * then the given address in bold dark text, all inside a column inset horizontally by the DP_20
 * dimension.
 */
package com.beltavik.myaakashapp.classDetails.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.COLOR_757575
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

import com.beltavik.myaakashapp.R.color as ColorResourceIds
import app.resources5.StringResourceIds

@Composable
fun AddressSection(
    address: String,
    onClick: () -> Unit
) {
    Column (
        modifier = Modifier.padding(horizontal = Dimensions.DP_20)
    ) {
        Text(
            text = stringResource(StringResourceIds.location),
            style = Txt_12_Medium,
            color = COLOR_757575
        )
        // The DP_10 gap keeps the caption visually tied to the address below it.
        Spacer(modifier = Modifier.height(Dimensions.DP_10))
        Text(
            text = address,
            style = Txt_14_Bold,
            color = colorResource(id = ColorResourceIds.color_262626)
        )
        // This trailing spacer sits inside the padded column, so the section brings its own DP_24
        // bottom gap to whatever follows it in the parent.
        Spacer(modifier = Modifier.height(Dimensions.DP_24))
    }
}
