/*
 * Renders a full-width, rounded, elevated card labelled with the documents string resource. It
 * holds no state and only forwards taps to the caller's onClick.
 */
package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R
import theme.Dimens

@Composable
fun DocCard(
    onClick: () -> Unit
) {
    // The clickable modifier is on the Surface itself, so the whole card, including the 8dp
    // padding around the label, responds to taps. Taps are not debounced, so each one calls
    // onClick.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(Dimens.small),
        elevation = Dimens.cardElevation,
        content = {
            Box(
                modifier = Modifier.padding(8.dp),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = stringResource(R.string.documents)
                    )
                }
            )
        }
    )
}
