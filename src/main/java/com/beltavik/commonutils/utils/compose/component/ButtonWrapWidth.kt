/*
 * Offers three overloads of a Material Button with white text, the theme's small shape and a fixed
 * or resource background colour. No width is set here, so the button is as wide as its text plus
 * padding unless the caller's modifier says otherwise. Material Button still applies its default
 * minimum width and height. Named arguments choose the overload: supplying elevation picks the
 * second, while title, buttonColor and padding pick the third.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

/** The app's filled blue button, as wide as its text plus the given padding. */
@Composable
fun ButtonWrapWidth(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = txt_14_Medium,
    paddingHorizontal: Dp = Dimensions.DP_20,
    paddingVertical: Dp = Dimensions.DP_10,
    onClick: () -> Unit,
) {
    // Elevation is not passed here, so this overload keeps Button's default elevation in every
    // state.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        contentPadding = PaddingValues(horizontal = paddingHorizontal, vertical = paddingVertical),
        colors = ButtonDefaults.buttonColors(backgroundColor = COLOR_00b0f5)
    ) {
        // The explicit WHITE overrides any colour in style, so txt_14_COLOR_414141_Bold still
        // draws white here.
        Text(text = text, color = WHITE, style = style)
    }
}

/** The same button resting at the given elevation. */
@Composable
fun ButtonWrapWidth(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = txt_14_Medium,
    elevation: Dp,
    paddingHorizontal: Dp = Dimensions.DP_20,
    paddingVertical: Dp = Dimensions.DP_10,
    onClick: () -> Unit,
) {
    // Only the resting elevation changes; pressed, hovered and focused elevations keep their
    // ButtonDefaults values.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = elevation),
        shape = MaterialTheme.shapes.small,
        contentPadding = PaddingValues(horizontal = paddingHorizontal, vertical = paddingVertical),
        colors = ButtonDefaults.buttonColors(backgroundColor = COLOR_00b0f5)
    ) {
        Text(text = text, color = WHITE, style = style)
    }
}

/** The same button filled with the colour resource [buttonColor], with [padding] on every side. */
@Composable
fun ButtonWrapWidth(
    modifier: Modifier = Modifier,
    title: String,
    textStyle: TextStyle = txt_14_Medium,
    buttonColor: Int,
    padding: Dp,
    onClick: () -> Unit,
) {
    // colorResource resolves buttonColor against the current configuration, such as night
    // resources, and it must be a colour resource id.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        contentPadding = PaddingValues(padding),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = buttonColor))
    ) {
        Text(text = title, color = WHITE, style = textStyle)
    }
}
