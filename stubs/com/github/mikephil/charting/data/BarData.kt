// Stand-in for MPAndroidChart's BarData (the library is not served here), with only what the app uses.
package com.github.mikephil.charting.data

class BarData(vararg dataSets: BarDataSet) : ChartData<BarDataSet>(*dataSets) {
    /** Width of one bar in x units. */
    var barWidth: Float = 0.85f
}
