/*
 * Draws a single skip text at the top end of a full-width box and reports each tap through
 * onSkipClick, which leaves the resulting action to the caller.
 */
package com.beltavik.myaakashapp.productTour.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.StringResourceIds

@Composable
fun TopSection(
    onSkipClick: () -> Unit
) {

    Box(modifier = Modifier.fillMaxWidth()) {

        // remember keeps one MutableInteractionSource across recompositions. With indication null,
        // a tap gives no visual feedback. Because padding comes before clickable, only the text
        // inside the padding responds to taps.
        Text(
            text = stringResource(id = StringResourceIds.skip_to_login),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = Dimensions.DP_25, end = Dimensions.DP_12)
                // Clickable without a ripple indication
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onSkipClick() },
            style = txt_14_COLOR_414141_Bold
        )
    }

}
