/*
 * Builds the same white back-arrow bar as HeaderBackTitle, but places it in a Column with
 * caller-supplied content below it, all inside one elevated Surface. The shadow therefore falls
 * under the bar and the content together. Taps on the arrow go to onBackClick, and the content
 * slot is composed once per recomposition, after the bar.
 */
package com.beltavik.commonutils.utils.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

import com.beltavik.commonutils.R
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * App Header
 * */
@Composable
fun HeaderBackTitleWithContent(text: String, content:  @Composable () -> Unit, onBackClick: () -> Unit){
    Surface(
        elevation = Dimensions.DP_4
    ) {
        // The Column stacks its children from top to bottom. Without it, the content would be laid
        // out in the Surface on top of the header Box instead of below it.
        Column {
            /*top layout*/
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(WHITE)){
                val painter = painterResource(id = R.drawable.ic_back_black)
                // contentDescription is null here, so accessibility services treat the arrow as
                // decorative, while HeaderBackTitle labels it "MoveBack".
                Image(painter = painter,
                    contentDescription = null,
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
                Text(text = text, style = txt_14_COLOR_414141_Bold, modifier = Modifier.wrapContentSize().align(Alignment.Center))
            }
            // The caller's content is composed after the header Box, so it appears under the bar
            // and uses the Surface's width and elevation.
            content()
        }
    }
}
