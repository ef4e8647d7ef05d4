/*
 * Stores the arguments of one indicator call and replays them when invoked. The packed values are
 * turned back into Compose types: colors from their raw Long bits and the stroke cap from an
 * integer code.
 */
package com.beltavik.video_player.cynoRen.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.Modifier

internal class CustomLinearProgressIndicatorContent(
    private val progress: Float,
    private val modifier: Modifier,
    private val trackColor: Long,
    private val color: Long,
    private val strokeCap: Int,
    private val changed: Int,
    private val strokeWidth: Int
) {
    /** Draws the indicator with the stored arguments. */
    @Composable
    operator fun invoke() {
        // Colors are rebuilt from the stored bits via toULong. A strokeCap of 1 selects Round, 2
        // selects Square, and any other value, including 0, selects Butt.
        CustomLinearProgressIndicator(
            progress,
            modifier,
            Color(color.toULong()),
            Color(trackColor.toULong()),
            if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt
        )
    }
}
