/*
 * Draws a white, full-width app bar with the elevation of a Surface, holding a back arrow at the
 * start edge and a bold title, both placed in one Box. The preview renders the bar with sample
 * text and a click handler that does nothing.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.beltavik.commonutils.R
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * App Header
 * */
@Composable
fun HeaderBackTitle(text: String, onBackClick: () -> Unit){
    Surface(
        elevation = Dimensions.DP_4
    ) {
        /*top layout*/
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(WHITE)){
            val painter = painterResource(id = R.drawable.ic_back_black)
            // The arrow gets a 60dp square, and the 18dp padding comes before clickable, so the
            // tap area is only the inner 60 − 2×18 = 24dp square. remember keeps one interaction
            // source across recompositions, and because indication is null, a tap shows no ripple.
            Image(painter = painter,
                contentDescription = "MoveBack",
                modifier = Modifier
                    .height(Dimensions.DP_60)
                    .width(Dimensions.DP_60)
                    .align(Alignment.CenterStart)
                    .padding(Dimensions.DP_18)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onBackClick() }
                    )
            )
            // The title is centred in the whole width of the Box, not in the space after the
            // arrow, so its position does not depend on the icon.
            Text(text = text, style = txt_14_COLOR_414141_Bold, modifier = Modifier.wrapContentSize().align(Alignment.Center))
        }
    }

}

@Preview
@Composable
fun headerPreview(){
    // The empty lambda lets the preview render without any navigation behind the arrow.
    HeaderBackTitle("Sample App", onBackClick = {})
}
