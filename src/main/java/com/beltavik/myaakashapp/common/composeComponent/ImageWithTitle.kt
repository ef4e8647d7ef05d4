/*
 * Two composables draw one row with a square icon, a gap and a single-line title, all centred
 * vertically. They differ only in how the icon is tinted. ImageWithTitle takes its own iconTint,
 * so the icon and the text can have different colours. ImageWithTitleSingleTint reuses textColor
 * for the icon, so both always share one colour.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.beltavik.myaakashapp.R as ResourceIds

/**
 * The spacing default is read from a dimension resource during composition. Modifier.size sets
 * both width and height to it, so a spacing taller than the icon or the text also makes the row
 * taller.
 */
@Composable
fun ImageWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle,
    iconRes: Int,
    iconSize: Dp,
    textColor: Color,
    iconTint: Color,
    spacing: Dp = dimensionResource(ResourceIds.dimen._5sdp),
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // ColorFilter.tint paints every non-transparent pixel in iconTint, so a multi-coloured
        // drawable comes out as one flat colour. The content description is "icon" for every
        // caller.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "icon",
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(iconTint)
        )
        Spacer(modifier = Modifier.size(spacing))
        // The explicit color overrides any colour set in titleStyle. A title longer than the row
        // is cut to one line ending in an ellipsis.
        Text(
            text = title,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle
        )
    }
}

@Composable
fun ImageWithTitleSingleTint(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle,
    iconRes: Int,
    iconSize: Dp,
    textColor: Color,
    spacing: Dp = dimensionResource(ResourceIds.dimen._5sdp),
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The tint is textColor rather than a separate parameter, so the icon always matches the
        // title.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "icon",
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(textColor)
        )
        Spacer(modifier = Modifier.size(spacing))
        Text(
            text = title,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle
        )
    }
}
