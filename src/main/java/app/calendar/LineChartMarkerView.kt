/*
 * On each highlight the chart calls refreshContent, which shows the entry's value rounded to a
 * whole number (41.6 shows as 42) on a new rounded background in the colour given at construction.
 */
package app.calendar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.beltavik.myaakashapp.R
import kotlin.math.roundToInt

/** The subject-trend marker: the selected subject's mark on a bubble in the subject's colour. */
class LineChartMarkerView(context: Context, layoutResource: Int, private val color: Int) :
    MarkerView(context, layoutResource) {

    private val tvContent: TextView? = findViewById(R.id.tv_marker_value)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent?.text = e.y.roundToInt().toString()
        // The radius is 8dp turned into pixels, so 24px on a density-3 screen.
        tvContent?.background = GradientDrawable().apply {
            cornerRadius = 8f * resources.displayMetrics.density
            setColor(color)
        }
        super.refreshContent(e, highlight)
    }
}
