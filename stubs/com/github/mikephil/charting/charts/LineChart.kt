// Stand-in for MPAndroidChart's LineChart (the library is not served here): draws each data set as
// a polyline with a dot per entry.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Chart<LineData>(context, attrs, defStyle) {

    override fun drawData(canvas: Canvas, data: LineData, content: RectF) {
        val range = (data.xMax - data.xMin).takeIf { it > 0f } ?: 1f
        val density = resources.displayMetrics.density
        for (set in data.dataSets) {
            val points = set.entries.sortedBy { it.x }.map {
                (content.left + (it.x - data.xMin) / range * content.width()) to yPixel(it.y, data, content)
            }
            if (points.isEmpty()) continue
            paint.color = set.color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f * density
            val line = Path()
            points.forEachIndexed { i, (x, y) -> if (i == 0) line.moveTo(x, y) else line.lineTo(x, y) }
            canvas.drawPath(line, paint)
            paint.style = Paint.Style.FILL
            points.forEach { (x, y) -> canvas.drawCircle(x, y, 3f * density, paint) }
        }
    }
}
