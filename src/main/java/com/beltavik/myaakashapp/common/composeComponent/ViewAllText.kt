/*
 * Shows a clickable row with an underlined blue "view all" label followed by a small right-arrow
 * icon in the same blue. The click handler sits on the Row through throttleClick, so a tap on
 * either the text or the icon calls onClick. The caller's modifier is extended with the click, not
 * replaced.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

@Composable
fun ViewAllText(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier.throttleClick {
            onClick()
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 2dp end padding is the only gap between the label and the arrow.
        Text(
            text = stringResource(StringResourceIds.view_all),
            modifier = Modifier.padding(end = Dimensions.DP_2),
            color = colorResource(ColorRes.blue_00b0f5),
            textDecoration = TextDecoration.Underline,
            lineHeight = Dimensions.SP_14,
            style = txt_12_Medium
        )

        // A null contentDescription marks the arrow as decorative, so accessibility services read
        // only the label text.
        Image(
            painter = painterResource(DrawableIds.ic_right_arrow_24dp),
            contentDescription = null,
            modifier = Modifier.size(Dimensions.DP_12),
            colorFilter = ColorFilter.tint(
                color = colorResource(id = ColorRes.blue_00b0f5)
            )
        )
    }
}
