/*
 * Draws a full-width, 42dp-high button inside a box padded 20dp horizontally and 15dp vertically.
 * When enabled is false, it swaps to a pale background with dark text and drops clicks in its own
 * onClick wrapper. enabled is never passed to Material's Button, so the button keeps its normal
 * enabled behaviour and only the colours and the guard change.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import app.resources5.ColorRes
import com.beltavik.commonutils.theme.Txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun ButtonMaxWidth(
    text: String,
    style: TextStyle = Txt_14_Medium,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    onClick: () -> Unit
) {
    // color1 is the background and color2 is the text colour. Enabled uses color_00b0f5 on white
    // text.
    var color1 = ColorRes.color_00b0f5
    var color2 = ColorRes.white
    if (!enabled) {
        color1 = ColorRes.color_f8f9fe
        color2 = ColorRes.color_414141
    }
    // The surrounding Box supplies the outer margin. Only the Button inside it fills the width and
    // gets the fixed height.
    Box(
        modifier = Modifier
            .padding(Dimensions.DP_20, Dimensions.DP_15)
    ) {
        Button(
            onClick = {
                // Clicks are ignored while the button is shown as disabled
                if (enabled) {
                    onClick()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_42)
                .align(Alignment.Center),
            elevation = elevation,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = color1)
            ),
        ) {
            // The text colour comes from color2, so a caller's style colour is replaced in both
            // states.
            Text(
                text = text,
                color = colorResource(id = color2),
                style = style
            )
        }
    }
}
