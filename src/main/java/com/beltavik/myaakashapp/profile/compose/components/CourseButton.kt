/*
 * Renders one selectable text button whose colors follow the selected flag. When selected it has a
 * color_00b0f5 background with white text; when unselected it has a white background with
 * color_a1aeb7 text. The caller owns the selection state, and clicks are passed to onClick
 * unchanged.
 */
package com.beltavik.myaakashapp.profile.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.beltavik.commonutils.theme.txt_12_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes

@Composable
fun CourseButton(
    text: String,
    selected: Boolean,
    index: Int,
    onClick: () -> Unit
) {
    // Height is fixed at DP_40 and only the background color is overridden, so every other button
    // color keeps its ButtonDefaults value.
    Button(onClick = { onClick() }, modifier = Modifier.height(Dimensions.DP_40), colors = ButtonDefaults.buttonColors(
        backgroundColor = if (selected) colorResource(id = ColorRes.color_00b0f5) else colorResource(id = ColorRes.white)
        ),
        content = {
            Text(
                text,
                modifier = Modifier.padding(
                    horizontal = Dimensions.DP_16
                ),
                color =
                  if(selected) colorResource(id = ColorRes.white) else colorResource(id = ColorRes.color_a1aeb7),
                style = txt_12_Bold
            )
        })
}
