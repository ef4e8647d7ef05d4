// Stand-in for MPAndroidChart's LineData (the library is not served here), with only what the app uses.
package com.github.mikephil.charting.data

class LineData(vararg dataSets: LineDataSet) : ChartData<LineDataSet>(*dataSets)
