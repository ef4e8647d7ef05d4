package com.beltavik.video_player.utility

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * @param { () -> Unit }- Callback.
 *
 * @return {Modifier}
 */
fun Modifier.throttleClick(onClick: () -> Unit): Modifier = composed(
    inspectorInfo = NoInspectorInfo,
    factory = {
        // Clicks pass through a throttler so that rapid repeats are ignored.
        val clickThrottler = remember { ClickThrottler() }
        Modifier.clickable(
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = { clickThrottler.processEvent { onClick() } }
        )
    }
)
