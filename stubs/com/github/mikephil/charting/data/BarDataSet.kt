// Stand-in for MPAndroidChart's BarDataSet (the library is not served here), with only what the app uses.
package com.github.mikephil.charting.data

class BarDataSet(entries: List<BarEntry>, label: String?) : DataSet<BarEntry>(entries, label)
