package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Shifts the last line of the layout horizontally when it is ellipsized, by the offset and width measured by
 * [EllipsisMetrics].
 * This is done indirectly with canvas.translate.
 */
internal class EllipsisIndentSpan : LeadingMarginSpan {
    /**
     * No extra margin is reserved; the span only moves what is drawn on the last line.
     */
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // Only the layout's last line is shifted; other lines return untouched.
        if (line != layout.lineCount - 1) return

        // A last line that is not ellipsized keeps its normal position.
        if (layout.getEllipsisCount(line) <= 0) return

        val ellipsisOffset = EllipsisMetrics.getEllipsisOffset(layout, line, paint)
        val shift = EllipsisMetrics.getEllipsesWidth(layout, line, paint) + ellipsisOffset

        // A zero shift skips the translate.
        if (shift != 0F) canvas!!.translate(shift, 0F)
    }
}
