package app.calendar

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * Value labels on the test-performance bars and the trend chart's left axis: whole numbers, and no
 * label for a missing (NaN) score.
 */
class ValueLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        if (value.isNaN()) "" else value.roundToInt().toString()
}
