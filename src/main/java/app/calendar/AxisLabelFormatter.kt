package app.calendar

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/** Left-axis labels of the percentage bar charts, e.g. 40 becomes "40%". */
class AxisLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = "${value.roundToInt()}%"
}
