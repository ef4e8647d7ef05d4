/*
 * Shows a full-screen maintenance notice: a 208dp logo, a centered semi-bold headline and a
 * lighter secondary line, stacked in a white column. It takes no parameters and reads only
 * resources, so its look changes only through the referenced strings, colors, drawable and
 * Dimensions values.
 */
package com.beltavik.myaakashapp.systemMaintenance.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import resources.R

@Composable
fun SystemMaintenanceView() {
    // fillMaxSize is needed for the centering below to work, since a column sized to its content
    // would have no spare space to center the block in either direction.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the logo as decorative and
        // the two texts carry the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_system_maintenance_logo),
            contentDescription = null,
            modifier = Modifier
                .width(Dimensions.DP_208)
                .height(Dimensions.DP_208)
        )

        Text(
            text = stringResource(R.string.temporarily_undergoing_maintenance),
            style = txt_16_Semi_Bold,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.text_color_black),
            lineHeight = Dimensions.SP_20
        )

        // The 8dp top padding is the only gap between the two texts, because the headline has no
        // padding of its own.
        Text(
            text = stringResource(R.string.do_not_panic_back_in_few_hours),
            style = txt_14_Medium,
            modifier = Modifier
                .padding(top = Dimensions.DP_8),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.color_757575),
            lineHeight = Dimensions.SP_17
        )
    }
}
