/*
 * Draws a one-line alert strip for a diagnostic banner, coloured by the banner's severity level,
 * with an info icon followed by the banner text. The level string picks a background, icon tint
 * and text colour in a single step, and those three colours are then used by the Surface, icon and
 * text. A null banner or null text still draws the strip, with only the icon.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.BannerDetails
import com.beltavik.myaakashapp.R

@Composable
fun DiagnosticAlertView(
    banner: BannerDetails?
){
    // Matching is on exact lowercase strings, so a null banner, a null level or any other value
    // such as "High" falls through to else and gets the same palette as "high".
    val (backgroundColor, imageColor, textColor) =  when(banner?.level){
        "high" -> {
            Triple(
                colorResource(id = R.color.negative_70),
                colorResource(id = R.color.color_FDF3F2),
                colorResource(id = R.color.color_FDF3F2),

                )
        }
        "medium" -> {
            Triple(
                colorResource(id = R.color.warning_70),
                colorResource(id = R.color.color_FFF6E3),
                colorResource(id = R.color.color_FFF6E3),
            )
        }
        "low" -> {
            Triple(
                colorResource(id = R.color.warning_20),
                colorResource(id = R.color.warning_80),
                colorResource(id = R.color.warning_80),
            )
        }
        else -> {
            Triple(
                colorResource(id = R.color.negative_70),
                colorResource(id = R.color.color_FDF3F2),
                colorResource(id = R.color.color_FDF3F2),
            )
        }
    }


    // Only the bottom two corners are rounded (DP_8) and the top corners stay square.
    Surface(
        shape = RoundedCornerShape(0.dp,0.dp,Dimensions.DP_8, Dimensions.DP_8),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.padding(Dimensions.DP_10).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier.size(Dimensions.DP_12),
                colorFilter = ColorFilter.tint(imageColor, BlendMode.SrcIn)
            )

            // Nothing is drawn for a missing text, and the Row then holds just the icon.
            banner?.text?.let {
                Text(
                    text = it,
                    style = txt_12_Medium,
                    lineHeight = Dimensions.SP_14,
                    modifier = Modifier.padding(start = Dimensions.DP_2 , end = Dimensions.DP_8).weight(1f),
                    color = textColor
                )
            }

        }
    }
}
