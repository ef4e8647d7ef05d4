// Stand-in for MPAndroidChart's BarChart (the library is not served here): draws one bar per entry.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarData

class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Chart<BarData>(context, attrs, defStyle) {

    override fun drawData(canvas: Canvas, data: BarData, content: RectF) {
        // One slot per x unit, with half a slot of margin at each end.
        val slots = data.xMax - data.xMin + 1f
        val slotWidth = content.width() / slots
        val sets = data.dataSets.size
        val zero = yPixel(0f, data, content)
        paint.style = Paint.Style.FILL
        data.dataSets.forEachIndexed { index, set ->
            paint.color = set.color
            val barWidth = slotWidth * data.barWidth / sets
            for (entry in set.entries) {
                val left = content.left + (entry.x - data.xMin) * slotWidth +
                    slotWidth * (1f - data.barWidth) / 2f + index * barWidth
                val top = yPixel(entry.y, data, content)
                canvas.drawRect(left, minOf(top, zero), left + barWidth, maxOf(top, zero), paint)
            }
        }
    }
}
