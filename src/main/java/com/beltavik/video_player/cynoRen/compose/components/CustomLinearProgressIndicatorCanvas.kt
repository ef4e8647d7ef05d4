package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the full track and then the progress part of the custom linear progress indicator. */
internal class CustomLinearProgressIndicatorCanvas(
    private val strokeCap: Int,
    private val trackColor: Long,
    private val progress: Float,
    private val progressColor: Long
) :
    (DrawScope) -> Unit {

    /**
     * The track is drawn at fraction 1f first, then the progress on top. Reversing the order would
     * hide the progress.
     */
    override fun invoke(viewport: DrawScope) {
        // Computed once so the track and the progress share the same vertical offset.
        val yOffset = viewport.size.height
        drawLinearIndicator(
            viewport,
            1f,
            trackColor,
            yOffset,
            strokeCap
        )
        drawLinearIndicator(
            viewport,
            progress,
            progressColor,
            yOffset,
            strokeCap
        )
    }
}
