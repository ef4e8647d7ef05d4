/*
 * Builds a linear-gradient brush for loading placeholders whose end point slides along the
 * diagonal. An infinite transition animates a float from 0 to 1000 over each second, then
 * restarts. Each read places the gradient's end at that value on both axes, while the start stays
 * at (200, 200).
 */
package com.beltavik.commonutils.utils.compose

import com.beltavik.commonutils.R.color as Colors

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

@Composable
fun LoadingShimmerEffect(): Brush {
    val gradientColors = listOf(
        colorResource(Colors.color_EDEDED),
        colorResource(Colors.color_EDEDED),
    )

    val transition = rememberInfiniteTransition()

    val translateXAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
        ),
    )

    // Reading the animated value here recomposes callers as it changes; at 500 ms the end is (500,
    // 500).
    return Brush.linearGradient(
        colors = gradientColors,
        start = androidx.compose.ui.geometry.Offset(200f, 200f),
        end = androidx.compose.ui.geometry.Offset(translateXAnim.value, translateXAnim.value)
    )
}
