/*
 * When a point on the line chart is selected, highlights every entry of that point's data set and
 * installs a marker coloured by the subject found in the entry's data. The highlight array is
 * built first, the marker is chosen next, and then the highlights are applied and the chart is
 * notified. Clearing the selection does nothing.
 */
package app.calendar

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.drarorex.core.extensions.toDisplayName
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.resources5.LayoutIds
import app.subject.SubjectColors
import java.util.Locale

class ChartMarkerSelectionListener(
    val lineChart: LineChart,
    context: FragmentActivity,
) : OnChartValueSelectedListener {
    val context: Context = context

    override fun onValueSelected(e: Entry, h: Highlight) {
        // The cast throws ClassCastException if the selected data set is not a LineDataSet.
        val dataSet = lineChart.data.dataSets[h.dataSetIndex] as LineDataSet
        val highlights =
            arrayOfNulls<Highlight>(dataSet.values.size)

        // Highlight every entry of the selected data set
        for (j in dataSet.values.indices) {
            val currDataSet = lineChart.data.dataSets[h.dataSetIndex] as ILineDataSet
            val entry = currDataSet.getEntryForIndex(j)
            // Each highlight keeps the tapped pixel position, axis and stack index but takes its
            // own entry's x and y.
            highlights[j] = Highlight(
                entry.x,
                entry.y,
                h.xPx,
                h.yPx,
                h.dataSetIndex,
                h.stackIndex,
                h.axis,
            ).also {
                // dataIndex records the entry's position, so slot j of the array matches entry j.
                it.dataIndex = j
            }
        }

        // Matching is by substring of the entry data's text, so every subject that matches
        // replaces the marker, and the last match in key order wins. The colour lookup uses the
        // lowercased display name, so the fallback applies whenever that differs from the map key.
        SubjectColors.darkColors.keys.map { it.toDisplayName() }.forEach { subject ->
            if (e.data?.toString() != null && e.data.toString().contains(subject)) {
                // Marker colour depends on the subject, with a default when it is unknown
                val colorCode = SubjectColors.darkColors[subject.lowercase(Locale.ROOT)] ?: "#E0F6FF"
                val chartMarkerView: MarkerView = LineChartMarkerView(
                    context,
                    LayoutIds.line_chart_marker,
                    Color.parseColor(colorCode),
                )
                chartMarkerView.chartView = lineChart
                lineChart.marker = chartMarkerView
            }
        }

        // The whole data set's entries are highlighted at once, replacing any earlier highlights.
        lineChart.highlightValues(highlights)
        lineChart.notifyDataSetChanged()
    }

    override fun onNothingSelected() {
    }
}
