/*
 * Holds two UI helpers: a Compose modifier that paints a moving grey-white-grey shimmer gradient,
 * and an Activity extension that shows a long toast built from a custom layout.
 */
package com.beltavik.video_player.utility

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import resources.R

fun Modifier.shimmer(): Modifier = composed {
    val shimmerColors = listOf(
        colorResource(R.color.grey20),
        colorResource(R.color.white),
        colorResource(R.color.grey20)
    )
    val transition = rememberInfiniteTransition()
    // Runs linearly from 0 to 1000 over 1000 ms and then jumps back to 0, so the value in pixels
    // tracks the elapsed milliseconds.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // Start stays at the origin while the end slides along the diagonal. At 500 ms the end is at
    // (500, 500), so the three colours spread over that span and the band grows until it restarts.
    background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(
                x = translateAnimation.value, y = translateAnimation.value
            )
        )
    )
}

fun Activity.showToast(message: String) {
    // Uses the toast container, if the activity has one, as the parent for inflation.
    val view = layoutInflater.inflate(
        R.layout.layout_toast_video,
        findViewById<ViewGroup>(R.id.toast_container)
    )
    view.findViewById<TextView>(R.id.text_view).text = message
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    // Anchors the toast to the bottom and stretches it across the full width, with no x or y
    // offset.
    toast.setGravity(
        Gravity.BOTTOM or Gravity.FILL_HORIZONTAL,
        0, 0
    )
    toast.view = view
    toast.show()
}
