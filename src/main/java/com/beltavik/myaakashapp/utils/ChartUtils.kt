/*
 * Configures and fills MPAndroidChart bar and line charts for test performance screens.
 * configureBarChart sets chart-wide styling, a custom renderer, the axes (through styleAxes and
 * applyAxisColors) and a hand-built legend. bindOverallPerformance, bindComparativeScores and
 * bindSubjectTrendChart then set axis ranges, attach data and scroll the view to the end. Order
 * matters: styleAxes sets the left-axis minimum to 0, so calling configureBarChart after a bind
 * would undo a -60 floor set for negative scores. Colours are passed around as resource ids and
 * resolved to ARGB only when a colour is applied.
 */
package com.beltavik.myaakashapp.utils

import android.content.Context
import android.graphics.Color
import app.calendar.AxisLabelFormatter
import app.calendar.CustomXAxisRenderer
import app.calendar.ValueLabelFormatter
import colors.ColorResolver
import com.beltavik.datalib.models.testPerformance.ComparativePercentageData
import com.beltavik.datalib.models.testPerformance.ExamAllSubjectData
import com.beltavik.datalib.models.testPerformance.TestPerformanceDataLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.drarorex.core.extensions.empty
import fonts.FontResolver
import com.beltavik.myaakashapp.R as ResourceIds

/**
 * The flags pick one of three legends, and isStudentVsAverage wins if both are true. Its colours
 * match those the bind functions use: You, Average and Topper match bindComparativeScores, and the
 * test-type set matches the type mapping in bindOverallPerformance.
 */
fun configureBarChart(chart: BarChart, context: Context, isStudentVsAverage: Boolean, isTestTypeLegend: Boolean) {
    with(chart) {
        setDrawGridBackground(false)
        setDrawBarShadow(false)
        setDrawBorders(false)

        val custom = BarChartTopCornerRender(
            chart, animator, viewPortHandler
        )
        // The corner radius is set on the renderer before it is installed as the chart's renderer.
        custom.cornerRadius = 10f
        renderer = custom

        description = Description().apply { isEnabled = false }
        setScaleEnabled(false)
        isScrollContainer = true
        isHorizontalScrollBarEnabled = true

        setXAxisRenderer(
            CustomXAxisRenderer(
                viewPortHandler,
                this.xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
        // The extra bottom and left offsets add padding around the plot area, on top of what the
        // chart computes.
        extraBottomOffset = 60f
        extraLeftOffset = 20f

        // styleAxes runs first, then applyAxisColors sets line and grid colours on the same axes.
        styleAxes(xAxis, axisLeft, axisRight, context)
        applyAxisColors(xAxis, axisLeft, axisRight, ResourceIds.color.galaxy_85, context)

        styleLegend(legend, context)
        val legendEntries = ArrayList<LegendEntry>()
        if (isStudentVsAverage) {
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_D29822, "You"))
            legendEntries.add(
                createLegendEntry(
                    context,
                    ResourceIds.color.color_BBBBBB,
                    "Average"
                )
            )
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_E7685A, "Topper"))
        } else if (isTestTypeLegend) {
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_00bcd4, "Diagnostic Tests"))
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_fa6400, "Mock Tests"))
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_4d7bf3, "FTS"))
        } else {
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_4d7bf3, "Fortnightly Tests"))
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_00bcd4, "Term Tests"))
            legendEntries.add(createLegendEntry(context, ResourceIds.color.color_fa6400, "AIATS"))
        }
        // setCustom replaces the entries the legend would build from the data sets. This is needed
        // because every bar data set here has an empty label.
        chart.legend.setCustom(legendEntries)
    }
}

fun createLegendEntry(
    context: Context,
    colorResId: Int,
    label: String
): LegendEntry {
    // The colour resource is resolved when the entry is built, so later changes to the resource do
    // not affect an existing entry.
    return LegendEntry().apply {
        this.label = label
        formColor =  ColorResolver.resolveColor(context, colorResId)
    }
}

/**
 * Builds one BarDataSet per result, each holding a single bar at x = index, so each bar can take
 * the colour of its exam type. idx moves in step with d, so the guard always passes. For example,
 * percentages 80, -10 and 55 give bars at x 0, 1 and 2, and the left floor becomes -60.
 */
fun bindOverallPerformance(rsp: TestPerformanceDataLocal, barChart: BarChart, context: Context) {
    val barSet = ArrayList<BarDataSet>()
    val examTypes = ArrayList<String>()
    var idx = 0

    val listData = rsp.overallList
    var listSize = listData.size
    // The left-axis bounds are reset on each bind, so a -60 floor from an earlier binding does not
    // carry over when every score is non-negative.
    barChart.axisLeft.axisMaximum = 100f
    barChart.axisLeft.axisMinimum = 0f
    for (d in 0 until listSize) {
        // Types not listed fall back to the same blue as FORT and FTS.
        val color = when (listData[d].type) {
            TestPerformanceExamType.TT, TestPerformanceExamType.DIAGNOSTIC -> ResourceIds.color.color_00bcd4
            TestPerformanceExamType.FORT, TestPerformanceExamType.FTS -> ResourceIds.color.color_4d7bf3
            TestPerformanceExamType.MOCK, TestPerformanceExamType.AIATS -> ResourceIds.color.color_fa6400
            else -> ResourceIds.color.color_4d7bf3
        }
        // Populate the bar entries
        if (idx < listData.size) {
            if (listData[idx].percentage < 0f) {
                barChart.axisLeft.axisMinimum = -60f
            }
            val entry = BarEntry(
                idx.toFloat(),
                listData[idx].percentage
            )
            val currentEntry = listData[idx]
            val scores = entry.y
            val list = arrayListOf<BarEntry>()
            list.add(BarEntry(idx.toFloat(), scores))
            String.empty()
            val scoreSet = BarDataSet(list, "").apply {
                this.color = ColorResolver.resolveColor(context,color)
                isHighlightEnabled = false
                valueTextSize = 11f
                valueTypeface = FontResolver.resolveFont(ResourceIds.font.gilroy_bold, context)
                valueTextColor = ColorResolver.resolveColor(context, color)
            }

            barSet.add(scoreSet)
            examTypes.add(currentEntry.displayTitle)
            idx += 1
        }
    }
    // Label i in examTypes belongs to the bar at x = i, because both are added in the same step.
    barChart.xAxis.valueFormatter = IndexAxisValueFormatter(examTypes)

    // Set up the data for the BarChart
    val chartData = BarData(barSet as List<IBarDataSet>).apply {
        // Bars get narrower as there are fewer of them, because each bar takes one x unit. For
        // example, two results give a width of 0.07 and an x-axis start of -0.3.
        barWidth = when (barSet.size) {
            1 -> 0.02f
            2 -> 0.07f
            3 -> 0.08f
            4 -> 0.11f
            else -> {
                0.20f
            }
        }
        setValueFormatter(ValueLabelFormatter())
    }
    barChart.axisLeft.axisMaximum = 100f
    // With fewer than five bars the x-axis starts left of 0 to add space before the first bar.
    // With five or more bars, the existing minimum is left as it is.
    if(barSet.size == 1){
        barChart.xAxis.axisMinimum = -0.05f
    }else if(barSet.size < 5)
        barChart.xAxis.axisMinimum = -0.3f
    barChart.data = chartData
    // Scrolls toward x = listSize, just past the last bar, over 1000 ms. The y value is read
    // against the right axis.
    barChart.moveViewToAnimated(listSize.toFloat(), listSize.toFloat(), YAxis.AxisDependency.RIGHT, 1000)

}

fun applyAxisColors(xAxis: XAxis, yAxisLeft: YAxis, yAxisRight: YAxis, color: Int, context : Context) {
    // The resource is resolved once and applied to the x-axis line and grid, to both y-axis grids,
    // and to the left axis line.
    val col =  ColorResolver.resolveColor(context, color)
    xAxis.axisLineColor = col
    xAxis.gridColor = col

    yAxisLeft.gridColor = col
    yAxisRight.gridColor = col
    yAxisLeft.axisLineColor = col
}

/**
 * Builds three data sets (student, average, topper) with one slot per label and draws them as
 * groups. With groupSpace 0.22 and barSpace 0.12, the bar width is 0.78/3 - 0.12 = 0.14. Each
 * group is then 0.22 + 3 × (0.14 + 0.12) = 1.0 x units wide, so four labels give an x range of 0
 * to 4.
 */
fun bindComparativeScores(partnerObject: ComparativePercentageData, barChart: BarChart, context: Context) {
    val labels = partnerObject.labels
    val listSize = labels.size
    barChart.axisLeft.axisMaximum = 100f
    barChart.axisLeft.axisMinimum = 0f
    val scoreSet = createScoreDataSet(partnerObject.studentScore, ResourceIds.color.color_D29822, context,barChart)
    val scoreSet2 = createScoreDataSet(partnerObject.averageScore, ResourceIds.color.color_BBBBBB, context,barChart)
    val scoreSet3 = createScoreDataSet(partnerObject.topperScore, ResourceIds.color.color_E7685A, context,barChart)

    val chartData = BarData(listOf(scoreSet, scoreSet2, scoreSet3)).apply {

        val groupSpace = 1 - 0.22f      // Width left for the bars once the group space is taken out
        val barSpace = 0.12f            // Space between individual bars
        // Gives 0.14. It must use the same 0.22 and 0.12 that are later passed to getGroupWidth
        // and groupBars, or the groups would not fill their slots.
        val barWidth = (groupSpace / 3) - barSpace // Compute bar width dynamically for each group of 3 bars
        barWidth.let { this.barWidth = it }

        setValueFormatter(ValueLabelFormatter())
    }

    barChart.data = chartData

    barChart.moveViewToAnimated(
        listSize.toFloat(),
        listSize.toFloat(),
        YAxis.AxisDependency.RIGHT,
        1000
    )
    // The right axis gets the same zero floor as the left. The left floor may already have been
    // lowered to -60 inside createScoreDataSet.
    barChart.axisRight.axisMinimum = 0f
    val xAxis = barChart.xAxis
        xAxis.valueFormatter = IndexAxisValueFormatter(
            labels
        )

        // With centred labels, label i sits in the middle of group i, at x = i + 0.5 when groups
        // are 1.0 wide.
        xAxis.setCenterAxisLabels(true) // Centers labels on bar groups
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f // Keeps x-axis values evenly spaced
        xAxis.isGranularityEnabled = true
        xAxis.setDrawGridLines(true) // Show grid lines helps in visual separation
        xAxis.gridLineWidth = 0.3f // Light gridline width
        xAxis.axisLineWidth = 0.5f // Makes the axis line more visible
        xAxis.axisMinimum = 0f // First group starts at 0
        val groupWidth = chartData.getGroupWidth(0.22f, 0.12f) // Calculate group width
        val totalWidth = groupWidth * listSize
        xAxis.axisMaximum = totalWidth

        // Equals the group width (1.0 here), so the axis shows one label per group.
        xAxis.granularity = xAxis.axisMaximum / listSize

        // groupBars rewrites the x position of every entry, starting from 0. It needs the data and
        // bar width set first, and it replaces the index-based x values from createScoreDataSet.
        barChart.groupBars(0f, 0.22f, 0.12f)  // Stagger bars in each group
        barChart.invalidate()
}

/**
 * Turns score strings into one entry per index. The string "null" becomes a NaN bar, so the slot
 * still exists and the three sets stay aligned by index. Any other non-numeric string makes
 * toFloat throw NumberFormatException. A negative score lowers the chart's left floor to -60 as a
 * side effect.
 */
fun createScoreDataSet(
    list: List<String>,
    colorRes: Int,
    context: Context,
    barChart: BarChart
): BarDataSet {
    val entries = arrayListOf<BarEntry>()

    for (d in 0 until list.size) {
        // "null" marks a missing score, drawn as an empty bar
        if (list[d] != "null") {
            if (list[d].toFloat() < 0f) {
                barChart.axisLeft.axisMinimum = -60f
            }
                val scoreEntry = BarEntry(
                    d.toFloat(),
                    list[d].toFloat()
                )

                entries.add(scoreEntry)
            } else{
                val scoreEntry = BarEntry(
                    d.toFloat(),
                    Float.NaN
                )

                entries.add(scoreEntry)
            }
    }

    String.empty()
    return BarDataSet(entries,"").apply {
        color = ColorResolver.resolveColor(context,colorRes)
        isHighlightEnabled = false
        valueTextSize = 11f
        valueTypeface = FontResolver.resolveFont(ResourceIds.font.gilroy_bold, context)
        valueTextColor = ColorResolver.resolveColor(context, colorRes)
        valueFormatter = ValueLabelFormatter()
    }
}

/**
 * Word wrap lets long legends break onto more lines. xOffset -20 shifts the centred legend by that
 * amount.
 */
fun styleLegend(legend: Legend, context: Context) {
    legend.apply {
        form = Legend.LegendForm.SQUARE
        textSize = 10f
        formSize = 11f
        formToTextSpace = 6f
        textColor =  ColorResolver.resolveColor(context, ResourceIds.color.color_414141)
        typeface = FontResolver.resolveFont(ResourceIds.font.gilroy_medium, context)
        setWordWrapEnabled(true)
        horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        xEntrySpace = 12f
        xOffset = -20f
    }
}

/**
 * Draws one line per subject key in fortTestListData and skips subjects with no items. minY starts
 * at 0 and maxY at 100, so the y range always covers 0 to 100 and only widens beyond it. Points
 * sit at x = i + 0.5, the middle of label slot i.
 */
fun bindSubjectTrendChart(lineChart: LineChart, rsp: ExamAllSubjectData) {
    val trendLines = ArrayList<ILineDataSet>()
    var minY = 0f
    var maxY = 100f
    for (subName in rsp.fortTestListData.keys) {
        // Validate data
        val subjectMarks = rsp.fortTestListData[subName]
        if (subjectMarks.isNullOrEmpty()) {
            continue
        }
        // Find min/max values
        val minValue = subjectMarks.minOf { it.marks }
        val maxValue = subjectMarks.maxOf { it.marks }
        if (minValue < minY) minY = minValue
        if (maxY < maxValue) maxY = maxValue
        // Generate Entry points
        val entries = mutableListOf<Entry>()
        for (i in subjectMarks.indices) {
            // Zero marks and invalid items are left out of the line.
            if (subjectMarks[i].marks != 0f && subjectMarks[i].isValid) {
                entries.add(
                    Entry(
                        i + 0.5f,
                        subjectMarks[i].marks,
                        subName
                    )
                )
            }
        }
        // If a subject has valid items but all of them score 0, a single point at 0 is added at x
        // = 0.5 so the subject still shows. If no item is valid, the line is created with no
        // points.
        if (entries.isEmpty() && subjectMarks.isNotEmpty()) {
            var isAnyCorrect = false
            for (item in subjectMarks) {
                if (item.isValid) {
                    isAnyCorrect = true
                    break
                }
            }
            if (isAnyCorrect) {
                entries.add(
                    Entry(
                        0.5f,
                        0f,
                        subName
                    )
                )
            }
        }
        //Create Line
        val dataSet = LineDataSet(entries, subName).apply {
            // Line Styling
            val color = Color.parseColor(subjectMarks[0].colorCode)
            // The colour parsed just above comes from the first item's colorCode and is used for
            // the line, circles and values. Color.parseColor throws IllegalArgumentException on a
            // string it cannot read.
            lineWidth = 2f
            valueTextSize = 15f
            mode = LineDataSet.Mode.LINEAR
            this.color = color
            setCircleColor(color)
            valueTextColor = color
            circleRadius = 4f
            circleHoleRadius = 2f
            // Highlighting stays on, but both highlight lines and the value labels are turned off.
            isHighlightEnabled = true
            setDrawHighlightIndicators(true)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)

            // Axis Settings
            axisDependency = YAxis.AxisDependency.LEFT
        }
        trendLines.add(dataSet)
    }

    // Validate data set for chart
    if (trendLines.isEmpty()) {
        // With no lines, the chart keeps whatever data and axes it had before.
        return
    }

    // Set data to chart
    lineChart.data = LineData(trendLines)

    // Scroll to the latest data point
    lineChart.moveViewToAnimated(
        rsp.fortLabels.size.toFloat(),
        rsp.fortLabels.size.toFloat(),
        YAxis.AxisDependency.RIGHT,
        1000
    )

    // XAxis Configuration
    lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(rsp.fortLabels)
    // Setting the maximum to the label count keeps the last point, at n - 0.5, inside the range.
    // For example, 4 labels put points at 0.5 to 3.5 with a maximum of 4.
    lineChart.xAxis.axisMaximum = rsp.fortLabels.size.toFloat()

    // Y Axis Configuration
    lineChart.axisLeft.valueFormatter = ValueLabelFormatter()
    // Rounds the lowest mark down to a fixed step, for example -35 gives -50. Values below -180
    // use the lowest mark itself.
    lineChart.axisLeft.axisMinimum = when {
        // The lower bounds are exclusive, so exactly -20 maps to -50. Since minY starts at 0, the
        // else branch only covers 0.
        minY > -20f && minY < 0f -> -20f
        minY > -50f && minY <= -20f -> -50f
        minY > -100f && minY <= -50f -> -100f
        minY > -150f && minY <= -100f -> -150f
        minY > -180f && minY <= -150f -> -180f
        minY <= -180f -> minY
        else -> 0f
    }
    // Rounds the highest mark up to a fixed step, for example 130 gives 150. Above 250 uses the
    // highest mark itself.
    lineChart.axisLeft.axisMaximum = when {
        // Exactly 120 stays at 120. Since maxY never drops below 100, the else branch only covers
        // 100.
        maxY > 100f && maxY <= 120f -> 120f
        maxY > 120f && maxY <= 150f -> 150f
        maxY > 150f && maxY <= 180f -> 180f
        maxY > 180f && maxY <= 200f -> 200f
        maxY > 200f && maxY <= 250f -> 250f
        maxY > 250f -> maxY
        else -> 100f
    }

    // getDimension returns pixels. They are converted to dp because setExtraTopOffset works in dp.
    lineChart.setExtraTopOffset(
        Utils.convertPixelsToDp(
            lineChart.context.resources.getDimension(ResourceIds.dimen._30sdp)
        )
    )
}

/**
 * Granularity 1 gives at most one x label per whole x unit. The zero y minimums set here are
 * overwritten by the bind functions when scores are negative.
 */
fun styleAxes(xAxis: XAxis, yAxisLeft: YAxis, yAxisRight: YAxis, context: Context) {
    xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        granularity = 1f
        isGranularityEnabled = true
        setDrawAxisLine(false)
        setDrawGridLines(true)
        textSize = 9f
        typeface = FontResolver.resolveFont(ResourceIds.font.gilroy_bold, context)
    }
    yAxisLeft.apply {
        axisMinimum = 0f
        textSize = 11f
        textColor =  ColorResolver.resolveColor(context, ResourceIds.color.color_414141)
        typeface = FontResolver.resolveFont(ResourceIds.font.gilroy_medium, context)
        valueFormatter = AxisLabelFormatter()
        setDrawGridLines(true)
    }
    yAxisRight.apply {
        setDrawLabels(false)
        setDrawAxisLine(false)
        axisMinimum = 0f
        setDrawGridLines(false)
    }
}
