/*
 * Draws one radio choice as a 15dp ring followed by a label, with the whole row as the tap target.
 * It keeps no state of its own: the ring reflects only the selected flag passed in, so the caller
 * must recompose with a new flag after onClick for the ring to change.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.beltavik.commonutils.R
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick

@Composable
fun RadioButtonOption(text: String, selected: Boolean, onClick: () -> Unit) {
    // The click modifier sits on the Row, so a tap on either the ring or the label reaches onClick
    // through throttleClick.
    Row(
        modifier = Modifier
            .throttleClick { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Thick blue ring when selected, thin grey ring otherwise
        if (selected) {
            // A 5dp border inside a 15dp box leaves a 5dp open centre, which gives the thick
            // selected ring.
            Box(
                modifier = Modifier
                    .size(Dimensions.DP_15)
                    .border(
                        Dimensions.DP_5,
                        colorResource(R.color.color_00b0f5),
                        CircleShape
                    )
            )
        } else {
            // A 2dp border leaves an 11dp open centre for the unselected ring.
            Box(
                modifier = Modifier
                    .size(Dimensions.DP_15)
                    .border(
                        Dimensions.DP_2,
                        colorResource(R.color.color_757575),
                        CircleShape
                    )
            )
        }

        Spacer(modifier = Modifier.width(Dimensions.DP_12))
        Text(text = text)
    }
}
