/*
 * Renders a labelled value block: a small grey title above a row that holds an optional tinted
 * icon and the value text. One composable does all the work. Callers choose the value's text style
 * and whether the block keeps its top padding, so that stacked items can sit closer together.
 */
package com.beltavik.myaakashapp.classDetails.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.beltavik.commonutils.theme.COLOR_757575
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes

@Composable
fun DetailsItem(
    title: String,
    des: String,
    icon: Int? = null,
    textStyle: TextStyle = Txt_14_Semi_Bold,
    spaced: Boolean = true
) {

    // Horizontal and bottom padding are fixed, and only the top changes. For example, spaced =
    // false gives 0 top and 24 bottom, so the title sits directly under whatever comes before it.
    Column(modifier = Modifier.padding(
        start = Dimensions.DP_18,
        top = if (spaced) Dimensions.DP_24 else Dimensions.DP_0,
        end = Dimensions.DP_18,
        bottom = Dimensions.DP_24,
    )) {
        Text(text = title, style = Txt_12_Medium, color = COLOR_757575)
        Spacer(Modifier.height(Dimensions.DP_6))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When icon is null, neither the image nor its 5-unit gap is emitted, so the value
            // text starts flush under the title. The icon is tinted with the same colour as the
            // value text.
            icon?.let {
                Image(
                        painter = painterResource(id = it), contentDescription = "icon",
                        modifier = Modifier.size(Dimensions.DP_12),
                colorFilter = ColorFilter.tint(color = colorResource(id = ColorRes.color_262626)))
                Spacer(Modifier.size(Dimensions.DP_5))
            }
            Text(
                text = des,
                style = textStyle,
                color = colorResource(id = ColorRes.color_262626)
            )
        }
    }
}
