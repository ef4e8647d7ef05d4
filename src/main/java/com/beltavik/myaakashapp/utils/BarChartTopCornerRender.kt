package com.beltavik.myaakashapp.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the test-performance bars with rounded top corners ([cornerRadius] in pixels) and a square
 * base; a negative bar is rounded at its bottom, the end away from zero.
 */
class BarChartTopCornerRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    var cornerRadius = 0f

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        val radius = minOf(cornerRadius, bar.width() / 2f, bar.height())
        val zero = mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).yPixel(0f)
        val roundTop = bar.bottom <= zero + 0.5f
        val radii = if (roundTop) {
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        } else {
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        }
        c.drawPath(Path().apply { addRoundRect(bar, radii, Path.Direction.CW) }, paint)
    }
}
