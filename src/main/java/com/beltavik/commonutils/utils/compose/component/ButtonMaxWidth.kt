/*
 * Draws a full-width Material button inside a padded Box and picks its text and background colors
 * from the enable flag. Two previews show the enabled and disabled looks. The flag only changes
 * the colors and gates the click lambda, so the Button itself is never put in its disabled state.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import resources.R

@Composable
fun ButtonMaxWidth(
    modifier: Modifier = Modifier,
    text: String,
    enable: Boolean = true,
    horizontalPadding: Dp = Dimensions.DP_20,
    verticalPadding: Dp = Dimensions.DP_15,
    buttonHeight: Dp = Dimensions.DP_42,
    textStyle: TextStyle = txt_14_Medium,
    shape: Shape = MaterialTheme.shapes.small,
    onClick: () -> Unit,
) {
    // Resource ids are chosen here and turned into colors with colorResource during composition,
    // so a false enable shows the gray-text, light-background pair.
    val textColor = if (enable) {
        R.color.white
    } else {
        R.color.color_414141
    }
    val backgroundColor = if (enable) {
        R.color.blue_00b0f5
    } else {
        R.color.color_f8f9fe
    }

    // Padding goes on the caller's modifier, so with the defaults the button sits 20dp in from
    // each side and 15dp from the top and bottom of the Box.
    Box(modifier = modifier.padding(horizontalPadding, verticalPadding)) {
        // Only the background color is overridden, and because the Button always stays enabled,
        // its own disabled colors never apply.
        Button(
            // The button itself stays enabled; clicks are ignored while disabled.
            onClick = {if (enable) onClick()},
            modifier = Modifier
                .fillMaxWidth()
                .height(buttonHeight)
                .align(Alignment.Center),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(backgroundColor),
            )
        ) {
            Text(
                text = text,
                color = colorResource(textColor),
                style = textStyle
            )
        }
    }

}

@Preview
@Composable
fun PreviewButton() {
    ButtonMaxWidth(
        modifier = Modifier,
        onClick = {},
        text = stringResource(R.string.sat))

}

/**
 * Same button with enable set to false, showing the disabled color pair.
 */
@Preview
@Composable
fun PreviewButtonDisable() {
    ButtonMaxWidth(
        modifier = Modifier,
        onClick = {},
        text = stringResource(R.string.sat),
        enable = false)

}
