/*
 * Draws one labelled value card: a title line above a content line, inside a rounded Card that
 * fills the width. Callers pass the label and value strings. maxLines limits the content and
 * defaults to 1, and text that does not fit ends in an ellipsis. The caller's modifier comes first
 * in the chain, so any size or padding it sets is applied before the width and background added
 * here.
 */
package com.beltavik.myaakashapp.profile.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Bold
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes

@Composable
fun ProfileBox(
    title: String,
    content: String,
    modifier: Modifier,
    maxLines: Int = 1
) {
    // The color_f7f8fa background is drawn outside the Card's rounded shape, while the inner
    // Column paints white inside it. The outer color can show only at the corners the rounding
    // leaves uncovered.
    Card(
        modifier = modifier.fillMaxWidth().background(colorResource(id = ColorRes.color_f7f8fa)),
        shape = RoundedCornerShape(dimensionResource(id = DimenRes._10sdp))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().background(colorResource(id = ColorRes.white))
        ) {
            // The title and the content share the _19sdp start inset so they line up. The title
            // has only start and top padding, and the content's padding supplies the space between
            // and below them.
            Text(
                title,
                color = colorResource(id = ColorRes.color_414141),
                modifier = Modifier.padding(
                    start = dimensionResource(id = DimenRes._19sdp),
                    top = dimensionResource(id = DimenRes._15sdp)
                ),
                style = txt_12_COLOR_414141_Bold
            )
            // An explicit color argument takes precedence over the style's color, so the content
            // is drawn in blue_00b0f5 even though it uses the 414141 style.
            Text(
                content,
                color = colorResource(id = ColorRes.blue_00b0f5),
                modifier = Modifier.padding(
                    start = dimensionResource(id = DimenRes._19sdp),
                    top = dimensionResource(id = DimenRes._10sdp),
                    end = dimensionResource(id = DimenRes._10sdp),
                    bottom = dimensionResource(id = DimenRes._14sdp)
                ),
                lineHeight = Dimensions.SP_20,
                style = txt_14_COLOR_414141_Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
        }
    }
}
