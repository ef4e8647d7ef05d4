/*
 * Adds a Compose click modifier with no press indication that routes every click through a
 * ClickThrottler before running onClick.
 */
package com.beltavik.video_player.utility

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * To Handle Multi Click
 */
@Composable
fun Modifier.throttleClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // remember keeps one throttler across recompositions, so its state carries from one click to
    // the next.
    val clickThrottler = remember {
        ClickThrottler()
    }
    // A dedicated source paired with indication = null means no ripple or other press feedback is
    // drawn.
    val interactionSource = remember { MutableInteractionSource() }
    then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = { clickThrottler.processEvent { onClick() } }
        )
    )
}
