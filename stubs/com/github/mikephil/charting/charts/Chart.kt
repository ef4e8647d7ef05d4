// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting; the library is not served here):
// a plain View that draws its data inside its padding, with only what the app uses.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry

abstract class Chart<T : ChartData<out DataSet<out Entry>>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var data: T? = null
        set(value) {
            field = value
            invalidate()
        }

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chartData = data ?: return
        if (chartData.dataSets.all { it.entryCount == 0 }) return
        val content = RectF(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        if (content.width() <= 0f || content.height() <= 0f) return
        drawData(canvas, chartData, content)
    }

    protected abstract fun drawData(canvas: Canvas, data: T, content: RectF)

    /** y of [value] in [content], with the axis starting at zero unless data goes below it. */
    protected fun yPixel(value: Float, data: T, content: RectF): Float {
        val min = minOf(0f, data.yMin)
        val range = (data.yMax - min).takeIf { it > 0f } ?: 1f
        return content.bottom - (value - min) / range * content.height()
    }
}
