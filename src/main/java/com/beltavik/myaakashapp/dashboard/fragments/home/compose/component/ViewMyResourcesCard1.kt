/*
 * Draws a full-width, padded notice card with a fixed message and a tinted right arrow. Its colors
 * come from a scheme built by rememberCompColorSchemeResource. The card has no click handling and
 * keeps no state beyond that remembered scheme.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.beltavik.commonutils.theme.txt_12_Semi_Bold

@Composable
fun ViewMyResourcesCard(
    modifier: Modifier = Modifier
) {

    // The scheme uses a bright red background, a transparent border, and white title and
    // description colors. The background is read through value(), while titleColor and
    // descriptionColor are used directly.
    val errorViewModel = rememberCompColorSchemeResource(
        backgroundRes = CoreRes.ColorRes.brigthRed,
        border = android.R.color.transparent,
        titleColorRes = android.R.color.white,
        descriptionColorRes = android.R.color.white,
    )

    // The Surface builds its own Modifier, and the caller's modifier is applied to the Text
    // instead. With contentColor set to Unspecified, the children rely on their explicit colors.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        color = errorViewModel.backgroundColor.value(),
        contentColor = Color.Unspecified
    ) {

        // The row fills the surface, with 14dp horizontal and 24dp vertical padding.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(14.dp, 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the text whatever width the arrow leaves, so a long message wraps
            // instead of pushing the arrow off the card.
            Text(
                modifier = modifier
                    .weight(1f),
                text = "Now you can view your resources only from here",
                color = errorViewModel.titleColor,
                style = txt_12_Semi_Bold
            )
            // The SrcAtop tint recolors only the arrow's opaque pixels to descriptionColor.
            Image(
                painter = painterResource(id = ic_arrow_right_d_001),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    errorViewModel.descriptionColor,
                    BlendMode.SrcAtop
                ),
                modifier = Modifier
                    .padding(16.dp.sdp)
            )

        }

    }

}
