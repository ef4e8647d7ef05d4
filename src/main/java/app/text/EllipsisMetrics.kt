package app.text

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

/**
 * Where an ellipsized line really sits. With a negative line left (RTL or centred text cut short)
 * StaticLayout draws the ellipsized line off its box; these measures bring it back.
 */
internal object EllipsisMetrics {
    private const val ELLIPSIS = "\u2026"

    /** Shift needed on the left side of [line], 0 when the line is not ellipsized or not off-box. */
    fun getEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) <= 0 || lineLeft >= 0) return 0F
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft + paint.measureText(ELLIPSIS)
        return abs(lineLeft) + (layout.width - length) / alignmentDivisor(layout, line)
    }

    /** Shift needed on the right side of [line] when the ellipsized line runs past the layout width. */
    fun getEllipsesWidth(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) <= 0) return 0F
        val lineRight = layout.getLineRight(line)
        if (lineRight <= layout.width) return 0F
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = lineRight - layout.getPrimaryHorizontal(ellipsisIndex) + paint.measureText(ELLIPSIS)
        return layout.width - lineRight - (layout.width - length) / alignmentDivisor(layout, line)
    }

    // A centred line has its free space split on both sides.
    private fun alignmentDivisor(layout: Layout, line: Int) =
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) 2 else 1
}
