package app.calendar

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X labels of the test-performance charts are test names: each word goes on a line of its own, so
 * long names stay under their bar (the charts leave 60dp of extra bottom offset for them).
 */
class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        val lineHeight = mAxisLabelPaint.textSize * 1.1f
        formattedLabel.split(" ").filter { it.isNotEmpty() }.forEachIndexed { index, line ->
            super.drawLabel(c, line, x, y + index * lineHeight, anchor, angleDegrees)
        }
    }
}
