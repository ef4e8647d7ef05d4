/*
 * Renders a centred empty-state block: a fixed illustration, then a bold title, then a lighter
 * message with side padding, stacked in one full-width column. Callers supply only the two
 * strings, while the image, sizes, colours and text styles are fixed resources.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import res.R

import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.theme.txt_16_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun TestSectionEmptyState(title: String, msg: String) {
    // Full width with horizontal centring keeps every child centred across the screen. Vertical
    // centring only matters if a parent gives the column extra height.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A null content description marks the image as decorative, so accessibility services read
        // only the texts.
        Image(
            painter = painterResource(id = R.drawable.ic_test_empty_state),
            modifier = Modifier.size(Dimensions.DP_140),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(top = Dimensions.DP_32),
            text = title,
            lineHeight = Dimensions.SP_18,
            color = colorResource(id = R.color.color_262626),
            style = txt_16_Bold,
        )
        // Padding of 20 dp on each side keeps a wrapping message away from the screen edges.
        Text(
            modifier = Modifier.padding(
                top = Dimensions.DP_8,
                start = Dimensions.DP_20,
                end = Dimensions.DP_20
            ),
            text = msg,
            lineHeight = Dimensions.SP_24,
            color = colorResource(id = R.color.color_757575),
            style = txt_14_Medium,
        )
    }
}
