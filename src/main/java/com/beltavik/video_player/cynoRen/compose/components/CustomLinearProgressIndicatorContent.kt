package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class CustomLinearProgressIndicatorContent(
    private val progress: Float,
    private val modifier: Modifier,
    private val trackColor: Long,
    private val color: Long,
    private val strokeCap: Int,
    private val changed: Int,
    private val strokeWidth: Int
) :
    (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. The stored changed flags are forwarded with their lowest bit
     * set.
     */
    override fun invoke(
        composer: Composer,
        unchanged: Int
    ) {
        // The argument order differs from the constructor order.
        CustomLinearProgressIndicator(
            progress,
            strokeCap,
            changed or 1,
            strokeWidth,
            trackColor,
            color,
            composer,
            modifier
        )
    }
}
